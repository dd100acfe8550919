package strings;

import android.content.Context;

import app.util2.AppHelper;

import java.util.Arrays;

/**
 * String resources and message building.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** The string resource, read through the application context. */
    public static String getString(int resId) {
        return AppHelper.getAppContext().getString(resId);
    }

    /** The string resource formatted with the first count arguments. */
    public static String formatString(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** label1 + first + label2 + second, as in "fromIndex: 3 > toIndex: 2". */
    public static String concat(int first, String label1, int second, String label2) {
        return label1 + first + label2 + second;
    }

    /** A builder holding the five parts in order, for the caller to finish. */
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
