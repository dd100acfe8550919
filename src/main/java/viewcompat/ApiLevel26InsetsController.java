package viewcompat;

import android.view.Window;

/**
 * The status bar icon controller for API 26 to 29 (decor view flags, as below 26).
 */
public class ApiLevel26InsetsController extends BaseInsetsController {
    public ApiLevel26InsetsController(Window window) {
        super(window);
    }
}
