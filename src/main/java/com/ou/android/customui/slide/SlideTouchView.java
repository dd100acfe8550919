package com.ou.android.customui.slide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.edgetoedge.EdgeToEdgeDelegate;
import app.slide.SlideDismissTask;
import app.slide.SlideTouchState;

import ui.slide.SlideHideTask;
import ui.slide.SlideCallback;

/**
 * Panel that slides up from the bottom of its overlay with the content given to setContentView.
 * Dragging it down by more than a third of its height, or a reset from outside, slides it out
 * again; once it is out, the view is hidden and its listener is told (SlideDismissTask, or
 * SlideHideTask for a listener kept as slide tag).
 */
public class SlideTouchView extends FrameLayout {
    public static final long SLIDE_DURATION = 250L;

    /** Handler the slide steps are posted on; setup() makes delayHandler the same one. */
    public Handler mainHandler;
    public Handler delayHandler = new Handler(Looper.getMainLooper());
    public int reference;
    public int slideType;
    /** True while the view is shown (not GONE). */
    public boolean showing;
    /** True once the panel is fully slid in; isOpen reads the same state. */
    public boolean opened;
    public boolean isOpen;
    public SlideTouchState touchState;
    public SlideCallback slideTag;
    public EdgeToEdgeDelegate edgeToEdgeSafeAreaOverlayBinding;
    public View contentView;

    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SlideTouchView(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setup() {
        if (this.mainHandler != null) {
            this.delayHandler = this.mainHandler;
        }
        setClickable(true);
        setVisibility(View.GONE);
        this.showing = false;
    }

    public final EdgeToEdgeDelegate getEdgeToEdgeSafeAreaOverlayBinding() {
        return this.edgeToEdgeSafeAreaOverlayBinding;
    }

    public final void setEdgeToEdgeSafeAreaOverlayBinding(EdgeToEdgeDelegate binding) {
        this.edgeToEdgeSafeAreaOverlayBinding = binding;
    }

    /** The listener told when the panel has slid out: a SlideTouchState, or a SlideCallback. */
    public final void setListener(Object listener) {
        this.touchState = listener instanceof SlideTouchState ? (SlideTouchState) listener : null;
        this.slideTag = listener instanceof SlideCallback ? (SlideCallback) listener : null;
    }

    /** Puts the content in the panel and slides it in once it has been laid out. */
    public final void setContentView(ViewGroup content) {
        cancelPending();
        removeAllViews();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        this.contentView = content;
        addView(content, new FrameLayout.LayoutParams(-1, -2));
        setVisibility(View.VISIBLE);
        this.showing = true;
        // Kept out of sight until the slide starts, so the first frame does not flash the panel.
        setTranslationY(getResources().getDisplayMetrics().heightPixels);
        this.delayHandler.post(new SlideDismissTask(this, 0));
    }

    /** Slides the panel in from below its own height. */
    public final void startSlide() {
        animate().cancel();
        setVisibility(View.VISIBLE);
        this.showing = true;
        int height = getHeight();
        setTranslationY(height > 0 ? height : getResources().getDisplayMetrics().heightPixels);
        animate().translationY(0.0f).setDuration(SLIDE_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setOpen(true);
            }
        }).start();
    }

    /** Drops slide steps that are still waiting and stops a running slide. */
    public final void cancelPending() {
        this.delayHandler.removeCallbacksAndMessages(null);
        animate().setListener(null).cancel();
    }

    /** Slides the panel out; when it is out the view is hidden and the listener told. */
    public final void resetState() {
        animate().cancel();
        setOpen(false);
        int height = getHeight();
        animate().translationY(height).setDuration(height > 0 ? SLIDE_DURATION : 0L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        delayHandler.post(slideTag != null ? new SlideHideTask(SlideTouchView.this, 1)
                                : new SlideDismissTask(SlideTouchView.this, 1));
                    }
                }).start();
    }

    private void setOpen(boolean open) {
        this.opened = open;
        this.isOpen = open;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downY = event.getRawY();
            this.dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && this.opened) {
            // Only a downward drag past the touch slop is taken from the children.
            this.dragging = event.getRawY() - this.downY > this.touchSlop;
        }
        return this.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.opened) {
            return true;
        }
        float dy = Math.max(0.0f, event.getRawY() - this.downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 3.0f) {
                    resetState();
                } else {
                    animate().translationY(0.0f).setDuration(SLIDE_DURATION).setListener(null).start();
                }
                return true;
            default:
                return true;
        }
    }
}
