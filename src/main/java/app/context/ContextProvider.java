package app.context;

import android.content.Context;

import app.util2.AppHelper;

/**
 * The application context for code that has none at hand.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return AppHelper.getAppContext();
    }
}
