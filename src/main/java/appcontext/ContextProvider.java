package appcontext;

import android.content.Context;

import com.ou.wc.app.ate.TEApplication;

/**
 * The application context for code that has no activity at hand.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return TEApplication.getAppContext();
    }
}
