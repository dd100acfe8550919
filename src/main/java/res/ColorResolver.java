package res;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import com.ou.wc.app.ate.TEApplication;

/**
 * Small resource and text helpers of the app (static only).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** A colour resource of the app, resolved against theme (null: no theme). */
    public static int getColor(int id, Resources.Theme theme) {
        return TEApplication.appContext.getResources().getColor(id, theme);
    }
    /** The display metrics of the app's resources. */
    public static DisplayMetrics getDisplayMetrics() {
        return TEApplication.appContext.getResources().getDisplayMetrics();
    }
    /** first followed by second. */
    public static String joinText(String first, String second) {
        return first + second;
    }
}
