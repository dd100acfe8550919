/*
 * A bottom sheet that the user drags down to dismiss. setRootView must be called first: it adds a
 * translucent mask view filling the root layout, then adds this view aligned to the bottom, and
 * starts it hidden. Touches reach handleTouch from both onInterceptTouchEvent and onTouchEvent;
 * downward drags move the content by scroll offset through the Scroller, and on release the view
 * either animates out or springs back to offset zero. computeScroll advances the Scroller each
 * frame, and after an animated slide-out a TaskRunnable is posted to run once the scroller's
 * duration has passed.
 */
package com.ou.android.customui;

import app.dispatch.TaskRunnable;

import listener.TouchListener;

import gesture.GestureListener;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.ui.view.SlideListener;

public class SlideUpView extends FrameLayout {
    public static final int DEFAULT_OFFSET = 0;

    public RelativeLayout rootView;
    public final Handler handler = new Handler();
    /**
     * Y of the previous touch event, used to get the distance moved since that event.
     */
    public int lastTouchY = 0;
    /**
     * Y where the current gesture went down; reset to 0 when it ends.
     */
    public int downTouchY = 0;

    public final Scroller scroller = new Scroller(getContext());
    public final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureListener(this, 1));
    public View maskView;

    public SlideUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void handleTouch(final MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTouchY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
                setVisibility(VISIBLE);
                maskView.setVisibility(VISIBLE);
                // Scrolls from wherever the scroller was heading back to offset zero, so a
                // cancelled drag restores the sheet.
                int dx = -scroller.getFinalX() - 0;
                int dy = -scroller.getFinalY() - 0;
                scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy);
                invalidate();
                downTouchY = 0;
                break;
            case MotionEvent.ACTION_UP:
                // Dragging down more than half the height dismisses: with height 400, a 250 px
                // drag slides out and a 150 px drag springs back.
                if(y - downTouchY > getHeight() / 2){
                    slideOutAnimated();
                }else {
                    setVisibility(VISIBLE);
                    maskView.setVisibility(VISIBLE);
                    int dx2 = -scroller.getFinalX() - 0;
                    int dy2 = -scroller.getFinalY() - 0;
                    scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx2, dy2);
                    invalidate();
                }
                downTouchY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int offY = y - lastTouchY;
                // Only moves while the finger is below its down point; a move from y 300 to 310
                // extends the scroll by -10, pushing the content 10 px further down.
                if (y > downTouchY) {
                    scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), 0, -offY);
                    invalidate();
                }
                break;
        }

        // Recorded for every action, so the next move measures from this event.
        lastTouchY = y;
    }

    public void setListener(SlideListener listener) {
    }

    public void setRootView(RelativeLayout rootView) {
        this.rootView = rootView;
        this.rootView.setClipChildren(false);

        // The mask is created once and reused when setRootView is called again.
        if (maskView == null) {
            maskView = new View(getContext());
            // Translucent grey, dimming the content behind the sheet.
            maskView.setBackgroundColor(0x55555555);
            maskView.setOnTouchListener(new TouchListener(2, this));
        }

        RelativeLayout.LayoutParams maskParams = new RelativeLayout.LayoutParams(-1, -1);
        // A view can have only one parent, so it is detached first or addView would throw.
        if (maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }

        this.rootView.addView(maskView, maskParams);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 12 is ALIGN_PARENT_BOTTOM, pinning the sheet to the bottom of the root.
        params.addRule(12);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }

        this.rootView.addView(this, params);
        // Starts hidden without animation, along with the mask.
        slideOut(Boolean.valueOf(false));
    }

    public final void slideOutAnimated() {
        slideOut(Boolean.valueOf(true));
    }

    public final void slideOut(Boolean animated) {
        int targetX = (int)getX();
        // The hidden position is a scroll offset of minus the height, which moves the content down
        // out of view. When animated, returns early if the scroller already ends there.
        int targetY = -getHeight();
        if (animated.booleanValue() && targetY == this.scroller.getFinalY()) {
            return;
        }

        if (((Boolean)animated).booleanValue()) {
            int dx = targetX - this.scroller.getFinalX();
            int dy = targetY - this.scroller.getFinalY();
            this.scroller.startScroll(this.scroller.getFinalX(), this.scroller.getFinalY(), dx, dy);
            invalidate();
            // The scroll animates first; the posted runnable runs once the animation time has
            // passed.
            handler.postDelayed(new TaskRunnable(26, this), scroller.getDuration());
        } else {
            // Jumps straight to the hidden offset and hides both views at once.
            scrollTo(targetX, targetY);
            invalidate();
            this.setVisibility(GONE);
            maskView.setVisibility(GONE);
        }

    }

    @Override
    public final void computeScroll() {
        // Returns true while an animation is running; postInvalidate asks for another frame so
        // this is called again.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }

        super.computeScroll();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        handleTouch(event);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        handleTouch(event);

        gestureDetector.onTouchEvent(event);
        // Always returns true, so this view keeps receiving the later events of any gesture it
        // gets.
        return true;
    }
}
