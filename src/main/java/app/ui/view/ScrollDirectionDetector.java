/*
 * Claims a scroll only when its horizontal distance exceeds the vertical one, so mostly vertical
 * scrolls are left unhandled.
 */
package app.ui.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollDirectionDetector extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return Math.abs(f) > Math.abs(f2);
    }
}
