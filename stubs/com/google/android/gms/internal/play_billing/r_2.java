/* Stand-in for the Play Billing library's log helper (R8-renamed r_2). */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class r_2 {
    private r_2() {
    }

    public static void g(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void i(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
