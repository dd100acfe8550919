/* Stand-in for androidx.drawerlayout.widget.DrawerLayout: the content fills the layout; children with a left (3) or
 * right (5) layout_gravity are drawers, kept off screen until opened. d(gravity) = findDrawerWithGravity,
 * g(drawer) = getDrawerLockMode, b(drawer) = closeDrawer, r = the children's touches were cancelled. */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public boolean r;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static int absGravity(View child, int layoutDirection) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(g, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    static boolean isDrawer(View child, int layoutDirection) {
        int g = absGravity(child, layoutDirection);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    /** findDrawerWithGravity */
    public View d(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (absGravity(child, getLayoutDirection()) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** getDrawerLockMode: drawers here are never locked. */
    public int g(View drawer) {
        if (!isDrawer(drawer, getLayoutDirection())) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        // Always reports unlocked in this stub, unlike DrawerLayout, which returns the lock mode
        // set for that drawer or its edge.
        return LOCK_MODE_UNLOCKED;
    }

    /** closeDrawer */
    public void b(View drawer) {
        // Closes at once, with no animation and no check that the view is a drawer; DrawerLayout
        // animates the drawer shut and throws IllegalArgumentException for a view that is not a
        // drawer.
        LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        lp.a = 0f;
        lp.c = false;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any measure spec mode is accepted here; DrawerLayout throws unless both specs are
        // EXACTLY, outside edit mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (isDrawer(child, getLayoutDirection())) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width),
                        getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!isDrawer(child, getLayoutDirection())) {
                child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + w, lp.topMargin + h);
            } else if (absGravity(child, getLayoutDirection()) == Gravity.LEFT) {
                int left = -w + (int) (w * lp.a);
                child.layout(left, lp.topMargin, left + w, lp.topMargin + h);
            } else {
                int left = width - (int) (w * lp.a);
                child.layout(left, lp.topMargin, left + w, lp.topMargin + h);
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** A child's gravity; for a drawer, a = how far it is open (0..1) and c = it is peeking. */
    public static class LayoutParams extends MarginLayoutParams {
        private static final int[] ATTRS = {android.R.attr.layout_gravity};
        public int gravity = Gravity.NO_GRAVITY;
        public float a;
        public boolean c;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            android.content.res.TypedArray a = c.obtainStyledAttributes(attrs, ATTRS);
            this.gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                this.gravity = ((LayoutParams) source).gravity;
            }
        }
    }
}
