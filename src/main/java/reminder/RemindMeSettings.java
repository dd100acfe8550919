/*
 * Process-wide reminder settings built once in the static initialiser. The settings hold an on/off
 * switch and a daily HH:mm time, both stored as strings in the "Common_Pref" shared preferences.
 * Start-up reads each stored value, normalises it and writes it back, so the time key always
 * exists afterwards and defaults to 18:00. parseTime and formatTime convert between the stored
 * text and reminderTime. canPostNotifications asks AppOpsManager whether the app may post
 * notifications.
 */
package reminder;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.ou.wc.app.ate.TEApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class RemindMeSettings {
   public static final RemindMeSettings INSTANCE;

   // --- Preferences ---
   public static String readPref(String key) {
      Context context = TEApplication.appContext;
      SharedPreferences prefs = context.getSharedPreferences("Common_Pref", Context.MODE_PRIVATE);
      String value = null;
      if (prefs != null) {
         value = prefs.getString(key, null);
      }
      return value;
   }

   public boolean enabled;
   public Date reminderTime;
   public Context context;
   public SimpleDateFormat timeFormat;

   static {
      // timeFormat must be set before parseTime and formatTime run below. TEApplication.appContext
      // must already be non-null when this class first loads, or getSharedPreferences throws.
      RemindMeSettings settings = new RemindMeSettings();
      settings.enabled = true;
      settings.reminderTime = null;
      settings.timeFormat = new SimpleDateFormat("HH:mm");
      settings.context = TEApplication.appContext;
      // kRemindSwitch
      String stored = readPref("RemindMeKey.kRemindSwitch");
      if (stored != null) {
         // parseBoolean is true only for "true" in any case. Any other text, such as "yes",
         // becomes false and is written back as "false". With no stored value, enabled stays true
         // and nothing is written.
         settings.enabled = Boolean.parseBoolean(readPref("RemindMeKey.kRemindSwitch"));
         Context current = TEApplication.appContext;
         String flag = String.valueOf(settings.enabled);
         SharedPreferences prefs = current.getSharedPreferences("Common_Pref", Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = prefs.edit();
         editor.putString("RemindMeKey.kRemindSwitch", flag);
         editor.commit();
      }

      // kRemindLearn
      if (readPref("RemindMeKey.kRemindLearn") != null) {
         // The stored time is re-parsed and saved back in normal form, so "9:5" becomes "09:05".
         // Unparseable text leaves reminderTime null, and "18:00" is then stored.
         settings.reminderTime = settings.parseTime(readPref("RemindMeKey.kRemindLearn"));
         String time = settings.formatTime();
         Context current = TEApplication.appContext;
         SharedPreferences prefs = current.getSharedPreferences("Common_Pref", Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = prefs.edit();
         editor.putString("RemindMeKey.kRemindLearn", time);
         editor.commit();
      } else {
         // With no stored time, reminderTime is null, so formatTime gives "18:00", which is parsed
         // and stored.
         settings.reminderTime = settings.parseTime(settings.formatTime());
         String time = settings.formatTime();
         Context current = TEApplication.appContext;
         SharedPreferences prefs = current.getSharedPreferences("Common_Pref", Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = prefs.edit();
         editor.putString("RemindMeKey.kRemindLearn", time);
         editor.commit();
      }
      INSTANCE = settings;
   }

   /**
    * Called when the app comes back from the background: the reminder time is read again from
    * the stored HH:mm text, so a time saved meanwhile takes effect and the date part is the
    * parser's default again.
    */
   public final void resetDate() {
      String stored = readPref("RemindMeKey.kRemindLearn");
      if (stored != null) {
         this.reminderTime = parseTime(stored);
      }
   }

   /** Returns true if notifications can be posted (non-throwing appops). */
   public final boolean canPostNotifications() {
      // Uses reflection to call checkOpNoThrow(op, uid, package) with the hidden
      // OP_POST_NOTIFICATION constant. The result is true only for MODE_ALLOWED. The five listed
      // reflection exceptions are logged and give false; any other exception propagates.
      Context ctx = this.context;

      AppOpsManager appOps = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
      ApplicationInfo appInfo = ctx.getApplicationInfo();
      String pkgName = ctx.getApplicationContext().getPackageName();
      int uid = appInfo.uid;

      boolean can = false;
      try {
         Class<?> appOpsCls = Class.forName(android.app.AppOpsManager.class.getName());

         Method m = appOpsCls.getMethod("checkOpNoThrow", int.class, int.class, String.class);
         Field f = appOpsCls.getDeclaredField("OP_POST_NOTIFICATION");
         // The field is static, so the argument to get is ignored.
         Integer opValue = (Integer) f.get(Integer.class);
         int op = opValue;

         Integer mode = (Integer) m.invoke(appOps, Integer.valueOf(op), Integer.valueOf(uid), pkgName);
         can = mode.intValue() == android.app.AppOpsManager.MODE_ALLOWED;
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      } catch (InvocationTargetException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      }
      return can;
   }

   public final Date parseTime(String text) {
      try {
         try {
            // Only hour and minute are read, so the Date falls on 1 January 1970 in the default
            // time zone. The shared SimpleDateFormat must not be used from two threads at once.
            Date parsed = this.timeFormat.parse(text);
            return parsed;
         } catch (ParseException e) {
            e.printStackTrace();
            return null;
         }
      } catch (Throwable e) {
         return null;
      }
   }

   public final String formatTime() {
      // A null reminderTime formats as the default "18:00"; otherwise the result is two-digit
      // HH:mm, for example "07:05".
      Date time = this.reminderTime;
      String result;
      if (time != null) {
         if (time == null) {
            result = null;
         } else {
            result = this.timeFormat.format(time);
         }

         return result;
      } else {
         result = "18:00";
         return result;
      }
   }
}
