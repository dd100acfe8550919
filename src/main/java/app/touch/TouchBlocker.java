package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on the view it is set on, so the view itself never sees a tap.
 */
public final class TouchBlocker implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
