/* Stand-in for the androidx.core.view.WindowCompat API 29 statics (R8-renamed M.U_2): turn off the
 * system bars' contrast scrims. */
package M;

import android.view.Window;

public final class U_2 {
    private U_2() {
    }

    /** setNavigationBarContrastEnforced(false). */
    public static void j(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    /** setStatusBarContrastEnforced(false). */
    public static void t(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
