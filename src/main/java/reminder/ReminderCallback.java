package reminder;

import android.content.Context;
import android.content.SharedPreferences;

import com.ou.wc.app.ate.TEApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Takes the hour and minute picked in the settings tab's reminder dialog: the reminder time is
 * stored and saved (RemindMeKey.kRemindLearn, HH:mm), then the listener is told so the tab shows
 * it. The account screen's twin is ReminderTimeSetter.
 */
public final class ReminderCallback implements Function2<Object, Object, Unit> {
    public final RemindMeSettings settings;
    public final Function0<?> listener;

    public ReminderCallback(RemindMeSettings settings, Function0<?> listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Object hour, Object minute) {
        RemindMeSettings settings = this.settings;
        // "9:5" still parses as 09:05 with the HH:mm format.
        settings.reminderTime = settings.parseTime(hour + ":" + minute);
        SharedPreferences.Editor editor = TEApplication.appContext
                .getSharedPreferences("Common_Pref", Context.MODE_PRIVATE).edit();
        editor.putString("RemindMeKey.kRemindLearn", settings.formatTime());
        // Written synchronously, so the value is stored before the list refreshes.
        editor.commit();
        if (this.listener != null) {
            this.listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
