package viewcompat;

import android.view.Window;

/**
 * The status bar icon controller from API 35 (as from API 30).
 */
public class ApiLevel35InsetsController extends ApiLevel30InsetsController {
    public ApiLevel35InsetsController(Window window) {
        super(window);
    }
}
