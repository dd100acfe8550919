package app.util2;

import android.content.Context;

/**
 * The application context for code that has no context of its own.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getAppContext() {
        return AppHelper.getAppContext();
    }
}
