/*
 * Writes error messages to Android's log at error level under the caller's tag.
 */
package log;

import android.util.Log;

/**
 * Error logging.
 */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
