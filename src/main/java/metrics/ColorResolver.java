package metrics;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import com.ou.wc.app.ate.TEApplication;

/**
 * Small resource and text helpers of the app (static only).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The display metrics of the app's resources. */
    public static DisplayMetrics getDisplayMetrics() {
        return TEApplication.appContext.getResources().getDisplayMetrics();
    }
}
