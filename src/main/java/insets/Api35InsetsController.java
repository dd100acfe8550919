package insets;

import android.view.Window;

/**
 * The status bar icon controller from API 35 (as from API 30).
 */
public class Api35InsetsController extends Api30InsetsController {
    public Api35InsetsController(Window window) {
        super(window);
    }
}
