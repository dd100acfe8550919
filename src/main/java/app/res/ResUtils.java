package app.res;

import app.util2.AppHelper;

/**
 * String resources.
 */
public final class ResUtils {
    private ResUtils() {
    }

    /** The string resource, read through the application context. */
    public static String getString(int resId) {
        return AppHelper.getAppContext().getString(resId);
    }
}
