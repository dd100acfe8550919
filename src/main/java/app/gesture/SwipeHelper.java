package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Detects a horizontal left-to-right fling on the views it is set on as touch listener and runs
 * onSwipe (a Function0 or a Runnable) for it. Touches are never consumed, so the views keep their
 * own clicks and scrolling.
 */
public final class SwipeHelper implements View.OnTouchListener {
    public Object onSwipe;
    private final GestureDetector detector;

    public SwipeHelper(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        int minDistance = configuration.getScaledTouchSlop() * 4;
        int minVelocity = configuration.getScaledMinimumFlingVelocity();
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (down == null) {
                    return false;
                }
                float dx = up.getX() - down.getX();
                float dy = up.getY() - down.getY();
                // Only a mostly horizontal move to the right, long and fast enough, counts.
                if (dx > minDistance && Math.abs(dx) > Math.abs(dy) && Math.abs(velocityX) > minVelocity) {
                    swiped();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        return false;
    }

    private void swiped() {
        Object callback = onSwipe;
        if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
