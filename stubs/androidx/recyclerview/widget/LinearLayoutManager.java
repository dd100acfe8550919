/* Stand-in for androidx.recyclerview.widget.LinearLayoutManager: only the members the app calls (field p =
 * orientation; L0 = findFirstCompletelyVisibleItemPosition, O0 = findFirstVisibleItemPosition,
 * P0 = findLastVisibleItemPosition). Children are stacked one after another along the orientation. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the library's LinearLayoutManager, which lays out only the views that fit and recycles
 * the rest, this stub measures and places every child in one pass, and its
 * find*VisibleItemPosition methods scan all holders against the list's scroll offset.
 */
public class LinearLayoutManager extends p0_2 {
    /** The orientation: RecyclerView.VERTICAL (1) or HORIZONTAL (0). */
    public int p;

    public LinearLayoutManager(Context context) {
        this(RecyclerView.VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.p = orientation;
    }

    @Override
    int[] measureChildren(int widthSpec, int heightSpec) {
        RecyclerView rv = recyclerView;
        int padH = rv.getPaddingLeft() + rv.getPaddingRight();
        int padV = rv.getPaddingTop() + rv.getPaddingBottom();
        int across = 0;
        int along = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            Rect d = rv.decorInsets(child);
            int marginH = lp.leftMargin + lp.rightMargin + d.left + d.right;
            int marginV = lp.topMargin + lp.bottomMargin + d.top + d.bottom;
            if (p == RecyclerView.VERTICAL) {
                child.measure(childSpec(widthSpec, padH + marginH, lp.width),
                        ViewGroup.getChildMeasureSpec(unspecified(), 0, lp.height));
                across = Math.max(across, child.getMeasuredWidth() + marginH);
                along += child.getMeasuredHeight() + marginV;
            } else {
                child.measure(ViewGroup.getChildMeasureSpec(unspecified(), 0, lp.width),
                        childSpec(heightSpec, padV + marginV, lp.height));
                across = Math.max(across, child.getMeasuredHeight() + marginV);
                along += child.getMeasuredWidth() + marginH;
            }
        }
        return p == RecyclerView.VERTICAL ? new int[] {across, along} : new int[] {along, across};
    }

    static int unspecified() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    void layoutChildren(int width, int height) {
        RecyclerView rv = recyclerView;
        int offset = p == RecyclerView.VERTICAL ? rv.getPaddingTop() : rv.getPaddingLeft();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            Rect d = ((RecyclerView.LayoutParams) lp).b;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (p == RecyclerView.VERTICAL) {
                int left = rv.getPaddingLeft() + lp.leftMargin + d.left;
                int top = offset + lp.topMargin + d.top;
                child.layout(left, top, left + w, top + h);
                offset = top + h + lp.bottomMargin + d.bottom;
            } else {
                int left = offset + lp.leftMargin + d.left;
                int top = rv.getPaddingTop() + lp.topMargin + d.top;
                child.layout(left, top, left + w, top + h);
                offset = left + w + lp.rightMargin + d.right;
            }
        }
    }

    /** The first (or last) position whose view shows in the list's visible area, wholly when complete is set. */
    int findVisible(boolean first, boolean complete) {
        RecyclerView rv = recyclerView;
        if (rv == null) {
            return RecyclerView.NO_POSITION;
        }
        // Holder index equals adapter position here, since the stub keeps one holder per item; the
        // library checks only its attached children.
        int n = rv.holders.size();
        for (int k = 0; k < n; k++) {
            int i = first ? k : n - 1 - k;
            if (isVisible(rv, rv.holders.get(i).itemView, complete)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    static boolean isVisible(RecyclerView rv, View v, boolean complete) {
        if (v.getVisibility() == View.GONE) {
            return false;
        }
        int startX = rv.getScrollX() + rv.getPaddingLeft();
        int endX = rv.getScrollX() + rv.getWidth() - rv.getPaddingRight();
        int startY = rv.getScrollY() + rv.getPaddingTop();
        int endY = rv.getScrollY() + rv.getHeight() - rv.getPaddingBottom();
        if (complete) {
            return v.getLeft() >= startX && v.getRight() <= endX && v.getTop() >= startY && v.getBottom() <= endY;
        }
        return v.getLeft() < endX && v.getRight() > startX && v.getTop() < endY && v.getBottom() > startY;
    }

    /** findFirstCompletelyVisibleItemPosition */
    public int L0() {
        return findVisible(true, true);
    }

    /** findFirstVisibleItemPosition */
    public int O0() {
        return findVisible(true, false);
    }

    /** findLastVisibleItemPosition */
    public int P0() {
        return findVisible(false, false);
    }
}
