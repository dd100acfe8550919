/* Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a FrameLayout whose children carry c_2 layout
 * params (with an optional Behavior); n = the last window insets, o = whether they are non-empty. */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public M.h0_2 n;
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new c_2(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new c_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ViewGroup.MarginLayoutParams ? new c_2((ViewGroup.MarginLayoutParams) p) : new c_2(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof c_2;
    }

    /** A child's interaction behaviour; the app's behaviours extend it. */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        /** Window insets reach the behavior of a child that fits system windows; returns what is left of them. */
        public M.h0_2 onApplyWindowInsets(CoordinatorLayout parent, V child, M.h0_2 insets) {
            return insets;
        }
    }
}
