package viewcompat;

import android.view.View;

/**
 * Window insets requests of the speech and recording panels.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Asks for the window insets to be dispatched to view again. */
    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
