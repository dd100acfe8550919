/* Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: a FrameLayout around its scrolling child; a
 * downward pull while the child cannot scroll up starts a refresh (c = refreshing) and tells the refresh listener; a
 * spinner shows while refreshing. The code's listener types (listener.ChangeListener / ClickListener) are the app's
 * names for OnRefreshListener / OnChildScrollUpCallback, so the setters take any object and use the real-named
 * interfaces below when the object implements them. */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnChildScrollUpCallback {
        boolean canChildScrollUp(SwipeRefreshLayout parent, View child);
    }

    /** Whether a refresh is showing. */
    public boolean c;
    private Object refreshListener;
    private Object scrollUpCallback;
    private final ProgressBar spinner;
    private float downY = Float.NaN;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void setOnRefreshListener(Object listener) {
        refreshListener = listener;
    }

    public void setOnChildScrollUpCallback(Object callback) {
        scrollUpCallback = callback;
    }

    public void setRefreshing(boolean refreshing) {
        c = refreshing;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        spinner.bringToFront();
    }

    public boolean isRefreshing() {
        return c;
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canChildScrollUp() {
        View child = target();
        if (scrollUpCallback instanceof OnChildScrollUpCallback) {
            return ((OnChildScrollUpCallback) scrollUpCallback).canChildScrollUp(this, child);
        }
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || c || canChildScrollUp()) {
            downY = Float.NaN;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !Float.isNaN(downY)) {
            return ev.getY() - downY > 16;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !Float.isNaN(downY)) {
            boolean pulled = ev.getY() - downY > 64 * getResources().getDisplayMetrics().density;
            downY = Float.NaN;
            if (pulled && !c) {
                setRefreshing(true);
                if (refreshListener instanceof OnRefreshListener) {
                    ((OnRefreshListener) refreshListener).onRefresh();
                }
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            downY = Float.NaN;
        }
        return true;
    }
}
