/*
 * Sets the status bar icon appearance through the window's WindowInsetsController, or through the
 * base class's decor view flag when the window has none.
 */
package viewcompat;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The status bar icon controller from API 30: the window's WindowInsetsController appearance.
 */
public class ApiLevel30InsetsController extends BaseInsetsController {
    public ApiLevel30InsetsController(Window window) {
        super(window);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            super.setAppearanceLightStatusBars(light);
            return;
        }
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The second argument limits the change to the light-status-bar bit, so the window's other
        // appearance bits stay as they are.
        controller.setSystemBarsAppearance(light ? mask : 0, mask);
    }
}
