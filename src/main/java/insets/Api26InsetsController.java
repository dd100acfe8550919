package insets;

import android.view.Window;

/**
 * The status bar icon controller for API 26 to 29 (decor view flags, as below 26).
 */
public class Api26InsetsController extends LegacyInsetsController {
    public Api26InsetsController(Window window) {
        super(window);
    }
}
