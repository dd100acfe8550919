package helpers;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import com.ou.wc.app.ate.TEApplication;

/**
 * Small resource and text helpers of the app (static only).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }
    /** Appends value and suffix to builder and returns its text. */
    public static String concatWith(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    /** The display metrics of the app's resources. */
    public static DisplayMetrics getDisplayMetrics() {
        return TEApplication.appContext.getResources().getDisplayMetrics();
    }
    /** first followed by second. */
    public static String join(String first, String second) {
        return first + second;
    }
}
