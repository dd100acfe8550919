package app.core;

import android.content.Context;

import com.ou.wc.app.ate.TEApplication;

/**
 * The application context for code that has no activity at hand.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getAppContext() {
        return TEApplication.getAppContext();
    }
}
