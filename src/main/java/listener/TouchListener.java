package listener;

import android.view.MotionEvent;
import android.view.View;

import com.ou.android.customui.SlideUpView;

/**
 * Touches on the mask behind a SlideUpView (kind 2): lifting the finger on the mask slides the
 * panel out. Every touch on the mask is consumed, so nothing under it is reached.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final SlideUpView view;

    public TouchListener(int kind, SlideUpView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View mask, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.view.slideOutAnimated();
        }
        return true;
    }
}
