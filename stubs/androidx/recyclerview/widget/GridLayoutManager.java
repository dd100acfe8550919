/* Stand-in for androidx.recyclerview.widget.GridLayoutManager: only the members the app calls (new(spanCount),
 * field K = the SpanSizeLookup). Items fill rows of spanCount equal columns, each taking its span size. */
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the library's GridLayoutManager, which throws when an item's span size exceeds the span
 * count and recycles views, this stub clamps each span size into 1..spanCount, looks spans up by
 * child index, and measures and places every child.
 */
public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;
    /** The span size lookup. */
    public SpanSizeLookup K = new SpanSizeLookup();

    public GridLayoutManager(int spanCount) {
        super(RecyclerView.VERTICAL);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }

    private int spanSize(int position) {
        return Math.max(1, Math.min(spanCount, K.getSpanSize(position)));
    }

    @Override
    int[] measureChildren(int widthSpec, int heightSpec) {
        RecyclerView rv = recyclerView;
        int avail = View.MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight();
        // Integer division drops the leftover pixels here; the library spreads them across the
        // columns.
        int column = Math.max(0, avail) / spanCount;
        int height = 0;
        int rowHeight = 0;
        int used = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int span = spanSize(i);
            if (used + span > spanCount) {
                height += rowHeight;
                rowHeight = 0;
                used = 0;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            Rect d = rv.decorInsets(child);
            int marginH = lp.leftMargin + lp.rightMargin + d.left + d.right;
            int width = Math.max(0, column * span - marginH);
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    ViewGroup.getChildMeasureSpec(unspecified(), 0, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + d.top + d.bottom);
            used += span;
        }
        return new int[] {column * spanCount, height + rowHeight};
    }

    @Override
    void layoutChildren(int width, int height) {
        RecyclerView rv = recyclerView;
        int column = Math.max(0, width - rv.getPaddingLeft() - rv.getPaddingRight()) / spanCount;
        int top = rv.getPaddingTop();
        int rowHeight = 0;
        int used = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int span = spanSize(i);
            if (used + span > spanCount) {
                top += rowHeight;
                rowHeight = 0;
                used = 0;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            Rect d = ((RecyclerView.LayoutParams) lp).b;
            int left = rv.getPaddingLeft() + used * column + lp.leftMargin + d.left;
            int childTop = top + lp.topMargin + d.top;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + d.top + d.bottom);
            used += span;
        }
    }

    /** How many columns an item takes (1 unless overridden). */
    public static class SpanSizeLookup {
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
