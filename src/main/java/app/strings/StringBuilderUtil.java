package app.strings;

import android.content.Context;

import app.util2.AppHelper;

import java.util.Arrays;

/**
 * String resources, plain and formatted.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** The string resource, read through the application context. */
    public static String getString(int resId) {
        return AppHelper.getAppContext().getString(resId);
    }

    /** The string resource formatted with the first count arguments. */
    public static String format(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }
}
