package colors;

import android.view.View;

import app.theme.ViewHelper;

/** View helpers of the handwriting board. */
public final class ViewColors {
    private ViewColors() {
    }

    /** The colour of a plain colour background, else null (see ViewHelper.getBackgroundColor). */
    public static Integer getBackgroundColor(View view) {
        return ViewHelper.getBackgroundColor(view);
    }
}
