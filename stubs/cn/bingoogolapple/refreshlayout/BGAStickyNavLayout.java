/* Stand-in for cn.bingoogolapple.refreshlayout.BGAStickyNavLayout: a vertical layout of a header, a navigation bar
 * and the content; scrolling up moves the header away until the navigation bar sticks at the top, and the content
 * fills the height below the bar. c() puts the layout right after the content changed (the header shown again
 * when the new content is at its start, the scroll kept in range). */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class BGAStickyNavLayout extends LinearLayout {
    private float lastY;

    public BGAStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private int headerHeight() {
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 3) {
            return;
        }
        View nav = getChildAt(1);
        View content = getChildAt(2);
        int contentHeight = Math.max(0, getMeasuredHeight() - nav.getMeasuredHeight());
        content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft();
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, headerHeight())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                boolean headerShown = getScrollY() < headerHeight();
                if (Math.abs(dy) > 8 && (headerShown && dy > 0 || getScrollY() > 0 && dy < 0 && contentAtStart())) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (lastY - ev.getY()));
        }
        lastY = ev.getY();
        return true;
    }

    private boolean contentAtStart() {
        return getChildCount() < 3 || !getChildAt(2).canScrollVertically(-1);
    }

    /** The content changed (another page shown): the header comes back if the new content is at its start. */
    public void c() {
        if (contentAtStart() && getScrollY() > 0) {
            scrollTo(0, 0);
        } else {
            scrollTo(0, getScrollY());
        }
        requestLayout();
    }
}
