package compat;

import android.content.res.Resources;
import com.ou.wc.app.ate.TEApplication;

/**
 * Small resource and text helpers of the app (static only).
 */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    /** text followed by separator. */
    public static String appendSeparator(String text, String separator) {
        return text + separator;
    }
    /** The message prefix followed by the value. */
    public static String formatWithValue(int value, String prefix) {
        return prefix + value;
    }
    /** A colour resource of the app, resolved against theme (null: no theme). */
    public static int getColor(int id, Resources.Theme theme) {
        return TEApplication.appContext.getResources().getColor(id, theme);
    }
}
