package insets;

import android.view.View;
import android.view.Window;

/**
 * Light or dark status bar icons for a window, below API 26: the light-status-bar flag of the
 * decor view (API 23 and up; older versions have no light status bar).
 */
public class LegacyInsetsController {
    public final Window window;

    public LegacyInsetsController(Window window) {
        this.window = window;
    }

    /** Dark icons on a light status bar when light is true. */
    public void A(boolean light) {
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
