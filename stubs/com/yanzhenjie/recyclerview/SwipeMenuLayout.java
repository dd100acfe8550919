/* Stand-in for com.yanzhenjie.recyclerview.SwipeMenuLayout: a row holding the item's own view and, right of it, the
 * swipe menu's buttons; dragging the row left shows the menu (the row scrolls), letting go opens or closes it.
 * m = the right-hand menu, n = the menu being worked (the library's Horizontal), a() = isMenuOpen,
 * c() = smoothCloseMenu, d(duration) = smoothOpenMenu. */
package com.yanzhenjie.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.swipe.SwipeMenuListener;

import java.util.List;

public class SwipeMenuLayout extends FrameLayout {
    public static final int DEFAULT_SCROLLER_DURATION = 200;

    /**
     * Only a right-hand menu is kept here, and n is always set to that same menu; the library's
     * layout can also hold a left-hand menu, which this stub lacks.
     */
    public SwipeMenuListener m;
    public SwipeMenuListener n;
    final LinearLayout menuView;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** The item's own view, shown over the full width. */
    View content() {
        // The item's view is found by position: it is the second child, because the menu row is
        // added first in the constructor. The library finds it by view id instead.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** Puts the menu's items as buttons; a tap on one reports its index with direction -1 (right menu). */
    public void setMenu(List<Object> items, final Runnable[] taps) {
        menuView.removeAllViews();
        scrollTo(0, 0);
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (!(o instanceof SwipeMenuItem)) {
                continue;
            }
            SwipeMenuItem item = (SwipeMenuItem) o;
            TextView button = new TextView(getContext());
            button.setText(item.text);
            button.setGravity(Gravity.CENTER);
            if (item.textColor != null) {
                button.setTextColor(item.textColor);
            }
            button.setBackground(item.background);
            final Runnable tap = taps[i];
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap.run();
                }
            });
            menuView.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
        }
        m = menuView.getChildCount() == 0 ? null : new SwipeMenuListener(menuView);
        n = m;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? content.getMeasuredWidth()
                : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        setMeasuredDimension(width, height);
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        View content = content();
        if (content != null) {
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), bottom - top);
    }

    private int menuWidth() {
        return n == null ? 0 : menuView.getMeasuredWidth();
    }

    /** isMenuOpen: the menu is fully shown. */
    public boolean a() {
        int open = menuWidth();
        return open != 0 && getScrollX() == open;
    }

    /** smoothCloseMenu */
    public void c() {
        animateTo(0, DEFAULT_SCROLLER_DURATION);
    }

    /** smoothOpenMenu(duration) for the current menu n. */
    public void d(int duration) {
        if (n != null) {
            animateTo(menuWidth(), duration);
        }
    }

    private void animateTo(int target, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        if (getScrollX() == target) {
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (m != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    startDrag();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on the item's view while the menu is open closes the menu instead.
                if (a() && ev.getX() < getWidth() - getScrollX()) {
                    c();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startDrag() {
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (m == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    n = m;
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The choice to open or close rests on the scroll position alone. With a 200
                    // px menu, letting go at 101 px opens it and at 100 px closes it. The library
                    // also weighs the fling speed, which this stub ignores.
                    if (getScrollX() > menuWidth() / 2) {
                        d(DEFAULT_SCROLLER_DURATION);
                    } else {
                        c();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
