package app.util2;

import android.content.Context;

import com.ou.wc.app.ate.TEApplication;

/**
 * The application context for code that has no activity at hand.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return TEApplication.getAppContext();
    }
}
