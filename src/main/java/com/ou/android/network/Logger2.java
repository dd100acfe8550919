package com.ou.android.network;

import android.util.Log;

/** Error log lines of the network layer. */
public final class Logger2 {
    private Logger2() {
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
