/* Stand-in for com.yanzhenjie.recyclerview.widget.StickyNestedScrollView: a vertical scroll view whose descendants
 * tagged "sticky" stay pinned at the top once scrolled past, the next one pushing the previous one up.
 * G = the view sticking now, H = its offset (0 or negative while being pushed up), z / A = its left / right edge
 * relative to the scroll view's only child. */
package com.yanzhenjie.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

public class StickyNestedScrollView extends ScrollView {
    public View G;
    public float H;
    private final ArrayList<View> stickyViews = new ArrayList<>();

    public StickyNestedScrollView(Context context) {
        this(context, null);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** getLeftForViewRelativeOnlyChild */
    public int z(View view) {
        int left = view.getLeft();
        while (view.getParent() != null && view.getParent() != getChildAt(0)) {
            view = (View) view.getParent();
            left += view.getLeft();
        }
        return left;
    }

    /** getRightForViewRelativeOnlyChild */
    public int A(View view) {
        int right = view.getRight();
        while (view.getParent() != null && view.getParent() != getChildAt(0)) {
            view = (View) view.getParent();
            right += view.getLeft();
        }
        return right;
    }

    private int topOf(View view) {
        int top = view.getTop();
        while (view.getParent() != null && view.getParent() != getChildAt(0)) {
            view = (View) view.getParent();
            top += view.getTop();
        }
        return top;
    }

    private void findStickyViews(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).contains("sticky")) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        doTheStickyThing();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        doTheStickyThing();
    }

    /** The last sticky view whose top has been scrolled past sticks; the next one's top pushes it up. */
    private void doTheStickyThing() {
        View sticking = null;
        View next = null;
        int scrollY = getScrollY();
        for (View view : stickyViews) {
            int top = topOf(view) - scrollY;
            if (top <= 0) {
                if (sticking == null || top > topOf(sticking) - scrollY) {
                    sticking = view;
                }
            } else if (next == null || top < topOf(next) - scrollY) {
                next = view;
            }
        }
        H = 0f;
        if (sticking != null && next != null) {
            H = Math.min(0, topOf(next) - scrollY - sticking.getHeight());
        }
        if (G != sticking) {
            G = sticking;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View view = G;
        if (view != null) {
            canvas.save();
            canvas.translate(getChildAt(0).getLeft() + z(view), getScrollY() + H);
            canvas.clipRect(0, 0, view.getWidth(), view.getHeight());
            view.draw(canvas);
            canvas.restore();
        }
    }
}
