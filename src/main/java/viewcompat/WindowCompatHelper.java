package viewcompat;

import android.os.Build;
import android.view.Window;

/**
 * Edge-to-edge window set-up from API 29: the system draws no contrast scrim behind the bars, so
 * the app's own bar protections show.
 */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    public static void configureNavigationBar(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }

    public static void configureStatusBar(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
        }
    }
}
