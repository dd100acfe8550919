package format;

import android.content.Context;

import java.util.Arrays;

/**
 * Formatted string resources.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** The string resource formatted with the first count arguments. */
    public static String formatString(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }
}
