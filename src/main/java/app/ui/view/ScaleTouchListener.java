/*
 * Gives a view a press effect. On ACTION_DOWN (0) it animates to 95% scale over 100 ms, and on
 * ACTION_UP (1) or ACTION_CANCEL (3) it animates back to full size.
 */
package app.ui.view;

import android.view.MotionEvent;
import android.view.View;

import com.ou.android.customui.CustomSegmentView;

public final class ScaleTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = CustomSegmentView.DEFAULT_SELECTED_INDEX;
        int action = event.getAction();
        if (action != 0) {
            if (action == 1 || action == 3) {
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
            }
        } else {
            view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
        }
        // Returns false so the view still receives the event.
        return false;
    }
}
