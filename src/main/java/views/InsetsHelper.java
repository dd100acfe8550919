package views;

import android.view.View;

/**
 * Window insets requests.
 */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    /** Asks for the window insets to be dispatched to view again. */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
