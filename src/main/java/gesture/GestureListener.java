package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ou.android.customui.SlideUpView;

/**
 * Gestures on a SlideUpView (kind 1): a downward fling slides the panel out.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SlideUpView view;
    public final int kind;

    public GestureListener(SlideUpView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A positive y velocity is a fling towards the bottom of the screen.
        if (velocityY > 0 && Math.abs(velocityY) > Math.abs(velocityX)) {
            this.view.slideOutAnimated();
            return true;
        }
        return false;
    }
}
