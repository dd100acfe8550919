package colors;

import android.content.res.Resources;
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
    /** A colour resource of the app, resolved against theme (null: no theme). */
    public static int getColor(int id, Resources.Theme theme) {
        return TEApplication.appContext.getResources().getColor(id, theme);
    }
    /** A colour resource of the app, resolved against theme (null: no theme). */
    public static int resolve(int id, Resources.Theme theme) {
        return TEApplication.appContext.getResources().getColor(id, theme);
    }
    /** A colour resource of the app, resolved against theme (null: no theme). */
    public static int resolveColor(int id, Resources.Theme theme) {
        return TEApplication.appContext.getResources().getColor(id, theme);
    }
}
