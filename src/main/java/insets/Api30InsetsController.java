/*
 * Sets the status bar icon shade through the window's insets controller, and falls back to the
 * parent's decor view flags when the window has no controller.
 */
package insets;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The status bar icon controller from API 30: the window's WindowInsetsController appearance.
 */
public class Api30InsetsController extends LegacyInsetsController {
    public Api30InsetsController(Window window) {
        super(window);
    }

    @Override
    public void A(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            super.A(light);
            return;
        }
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Only the bits in mask change, so other appearance flags stay as set; false clears the
        // light flag to give light icons.
        controller.setSystemBarsAppearance(light ? mask : 0, mask);
    }
}
