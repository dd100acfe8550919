/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (R8-renamed M.m0_2): light
 * bars through the platform WindowInsetsController appearance. */
package M;

import android.view.Window;
import android.view.WindowInsetsController;

public class m0_2 extends R1.a_2 {
    final Window window;

    public m0_2(Window window) {
        this.window = window;
    }

    /**
     * Sets only the appearance; androidx's Impl30 also toggles the decor view's legacy light-bar
     * flags.
     */
    private void set(int appearance, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }

    @Override
    public void A(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    @Override
    public void B(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }
}
