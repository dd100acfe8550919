package app.text;

import android.content.Context;

import java.util.Arrays;

import com.ou.wc.app.ate.TEApplication;

/**
 * String resources, plain and formatted, and the field list of the data classes' toString.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** Appends the four parts in order (value, next label, value, next label). */
    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** A string resource of the app. */
    public static String getString(int resId) {
        return TEApplication.appContext.getString(resId);
    }

    /** A string resource of the app. */
    public static String getStringRes(int resId) {
        return TEApplication.appContext.getString(resId);
    }

    /** The string resource formatted with the first count of args. */
    public static String formatRes(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }

    /** The string resource formatted with the first count of args. */
    public static String formatString(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }

    /** The string resource formatted with the first count of args. */
    public static String getFormattedString(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }
}
