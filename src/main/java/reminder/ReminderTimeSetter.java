/*
 * Stores a chosen hour and minute as the reminder time. It builds "H:M" text, parses it into the
 * shared RemindMeSettings, saves the formatted HH:mm string under the reminder-time preference
 * key, and then refreshes the screen's list adapter.
 */
package reminder;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.BaseAdapter;

import app.cards.DispatchingHandler;
import app.provider.AccountFragment;

import com.ou.wc.app.ate.TEApplication;

import java.util.Date;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderTimeSetter implements Function2 {

   public final RemindMeSettings task;

   public ReminderTimeSetter(RemindMeSettings settings, DispatchingHandler screen) {
      this.task = settings;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object hour, Object minute) {
      Integer hourValue = (Integer)hour;
      Integer minuteValue = (Integer)minute;
      // No padding is added: hour 7 and minute 5 give "7:5", which the HH:mm parser still reads as
      // 07:05 and which is stored as "07:05".
      String time = hourValue + ":" + minuteValue;
      RemindMeSettings settings = this.task;
      Date parsed = settings.parseTime(time);
      settings.reminderTime = parsed;
      String formatted = settings.formatTime();
      Context appContext = TEApplication.appContext;
      SharedPreferences prefs = appContext.getSharedPreferences("Common_Pref", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("RemindMeKey.kRemindLearn", formatted);
      editor.commit();
      settings.formatTime();
      // The screen's adapter must already be built; if it is null, an
      // UninitializedPropertyAccessException is thrown after the preference has been saved.
      BaseAdapter adapter = ((AccountFragment)this.screen.payload).adapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
         return null;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }

   public final DispatchingHandler screen;
}
