/* Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: only the members the app reads
 * (p = span count, q = the spans, w = reverse layout, D0 = checkForGaps). Each item goes to the shortest column. */
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places each child, measured to one column width, at the bottom of the shortest column.
 */
public class StaggeredGridLayoutManager extends p0_2 {
    /** The span count. */
    public int p;
    /** The spans. */
    public N0_2[] q;
    /** Whether the layout runs from the end. */
    public boolean w;

    /**
     * The orientation argument is ignored and columns always stack top to bottom, whereas the
     * library also lays spans out horizontally.
     */
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        p = spanCount;
        q = new N0_2[spanCount];
        for (int i = 0; i < spanCount; i++) {
            q[i] = new N0_2(this);
        }
    }

    @Override
    int[] measureChildren(int widthSpec, int heightSpec) {
        RecyclerView rv = recyclerView;
        int column = Math.max(0, View.MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight()) / p;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            Rect d = rv.decorInsets(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, column - lp.leftMargin - lp.rightMargin - d.left - d.right),
                    View.MeasureSpec.EXACTLY), ViewGroup.getChildMeasureSpec(LinearLayoutManager.unspecified(), 0, lp.height));
        }
        int[] ends = place(column, false);
        int max = 0;
        for (int end : ends) {
            max = Math.max(max, end);
        }
        return new int[] {column * p, max - rv.getPaddingTop()};
    }

    @Override
    void layoutChildren(int width, int height) {
        RecyclerView rv = recyclerView;
        place(Math.max(0, width - rv.getPaddingLeft() - rv.getPaddingRight()) / p, true);
    }

    private int[] place(int column, boolean layout) {
        RecyclerView rv = recyclerView;
        int[] ends = new int[p];
        for (int s = 0; s < p; s++) {
            ends[s] = rv.getPaddingTop();
            q[s].a.clear();
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int s = 0;
            for (int k = 1; k < p; k++) {
                if (ends[k] < ends[s]) {
                    s = k;
                }
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            Rect d = ((RecyclerView.LayoutParams) lp).b;
            int top = ends[s] + lp.topMargin + d.top;
            if (layout) {
                int left = rv.getPaddingLeft() + s * column + lp.leftMargin + d.left;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            q[s].a.add(child);
            ends[s] = top + child.getMeasuredHeight() + lp.bottomMargin + d.bottom;
        }
        return ends;
    }

    /** checkForGaps: items are always placed in the shortest span, so no gap needs closing; lays out again. */
    public boolean D0() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
        // Always false, whereas the library's checkForGaps returns true when it found gaps and
        // began a relayout to close them.
        return false;
    }
}
