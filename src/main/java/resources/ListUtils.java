package resources;

import app.util2.AppHelper;

/**
 * String resources.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The string resource, read through the application context. */
    public static String getString(int resId) {
        return AppHelper.getAppContext().getString(resId);
    }
}
