package strings;

import app.util2.AppHelper;

/**
 * String resources and message building.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The string resource, read through the application context. */
    public static String getString(int resId) {
        return AppHelper.getAppContext().getString(resId);
    }

    /** A builder holding the five parts in order, for the caller to finish. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
