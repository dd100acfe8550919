package resources;

import android.content.res.Resources;
import com.ou.wc.app.ate.TEApplication;

/**
 * Small resource and text helpers of the app (static only).
 */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    /** Appends value and suffix to builder and returns its text. */
    public static String appendAndBuild(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    /** A colour resource of the app, resolved against theme (null: no theme). */
    public static int getColor(int id, Resources.Theme theme) {
        return TEApplication.appContext.getResources().getColor(id, theme);
    }
}
