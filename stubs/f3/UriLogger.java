package f3;

import android.util.Log;

/* Stand-in for the HMS SDK's log helper (renamed f3.UriLogger): sanitize(msg) gives the message to log, logError logs it. */
public final class UriLogger {

   private UriLogger() {
   }

   public static String sanitize(String message) {
      return message == null ? "" : message;
   }

   public static void logError(String tag, String message) {
      Log.e(tag, sanitize(message));
   }
}
