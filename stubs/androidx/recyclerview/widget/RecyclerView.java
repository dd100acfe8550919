/* Stand-in for androidx.recyclerview.widget.RecyclerView (with its nested Adapter, ViewHolder, LayoutManager,
 * LayoutParams, ItemDecoration and State): only the members the app calls, under the real names and the R8 names
 * the code uses (G/H/K/g/h0/j0, field o). One holder per item is created and bound, its view added as a child and
 * placed by the layout manager; notify* calls rebind. Scrolling moves the content with the view's scroll offset. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's RecyclerView, which creates holders only for the views on screen and
 * recycles them as they scroll away, this stub keeps one bound holder per adapter item, lays all
 * of them out, and scrolls by moving the view's own scroll offset rather than shifting the
 * children; there are no item animations, flings or prefetch.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final long NO_ID = -1;
    public static final int NO_POSITION = -1;

    /** The item touch listeners (addOnItemTouchListener adds here). */
    public final ArrayList<s0_2> o = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    d0_2 adapter;
    LayoutManager layout;
    private s0_2 touchTarget;
    private boolean syncing;
    private float lastX, lastY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setVerticalScrollBarEnabled(true);
    }

    public void setAdapter(d0_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.observers.remove(this);
        }
        removeAllViews();
        holders.clear();
        scrollTo(0, 0);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.observers.add(this);
        }
        sync();
    }

    /** The adapter; every adapter the app reads back is a RecyclerView.Adapter. */
    public Adapter getAdapter() {
        return (Adapter) adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // The library throws when the new layout manager is already attached to another
        // RecyclerView; this stub takes it without that check.
        if (layout != null) {
            layout.recyclerView = null;
        }
        layout = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        sync();
    }

    public p0_2 getLayoutManager() {
        return (p0_2) layout;
    }

    /** addItemDecoration */
    public void g(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    /** Brings the holders in line with the adapter: same-type holders at a position are rebound, others made anew. */
    void sync() {
        if (adapter == null || layout == null || syncing) {
            requestLayout();
            return;
        }
        syncing = true;
        try {
            int count = adapter.getItemCount();
            while (holders.size() > count) {
                ViewHolder gone = holders.remove(holders.size() - 1);
                removeView(gone.itemView);
                gone.position = NO_POSITION;
            }
            for (int i = 0; i < count; i++) {
                int type = adapter.getItemViewType(i);
                ViewHolder holder = i < holders.size() ? holders.get(i) : null;
                if (holder == null || holder.viewType != type) {
                    ViewHolder created = adapter.onCreateViewHolder(this, type);
                    created.viewType = type;
                    created.owner = this;
                    LayoutParams lp = toLayoutParams(created.itemView.getLayoutParams());
                    lp.holder = created;
                    if (holder != null) {
                        removeView(holder.itemView);
                        holder.position = NO_POSITION;
                        holders.set(i, created);
                    } else {
                        holders.add(created);
                    }
                    addView(created.itemView, i, lp);
                    holder = created;
                }
                holder.position = i;
                adapter.onBindViewHolder(holder, i);
            }
        } finally {
            syncing = false;
        }
        requestLayout();
        invalidate();
    }

    void rebind(int start, int count) {
        if (adapter == null || syncing) {
            return;
        }
        for (int i = Math.max(0, start); i < start + count && i < holders.size(); i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
        requestLayout();
    }

    private static LayoutParams toLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return (LayoutParams) p;
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        if (p != null) {
            return new LayoutParams(p);
        }
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return toLayoutParams(p);
    }

    /** The decoration offsets of a child, kept in its layout params (field b). */
    Rect decorInsets(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.b.setEmpty();
        Rect tmp = new Rect();
        for (ItemDecoration decoration : decorations) {
            tmp.setEmpty();
            decoration.getItemOffsets(tmp, child, this, new State(this));
            lp.b.left += tmp.left;
            lp.b.top += tmp.top;
            lp.b.right += tmp.right;
            lp.b.bottom += tmp.bottom;
        }
        return lp.b;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int[] content = layout.measureChildren(widthSpec, heightSpec);
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY) {
            int w = content[0] + getPaddingLeft() + getPaddingRight();
            width = MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST ? Math.min(w, width) : w;
        }
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            int h = content[1] + getPaddingTop() + getPaddingBottom();
            height = MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST ? Math.min(h, height) : h;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null) {
            layout.layoutChildren(r - l, b - t);
            layout.contentWidth = layout.contentHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                layout.contentWidth = Math.max(layout.contentWidth, child.getRight() + getPaddingRight());
                layout.contentHeight = Math.max(layout.contentHeight, child.getBottom() + getPaddingBottom());
            }
            scrollTo(Math.max(0, Math.min(getScrollX(), computeHorizontalScrollRange() - getWidth())),
                    Math.max(0, Math.min(getScrollY(), computeVerticalScrollRange() - getHeight())));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, new State(this));
        }
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeVerticalScrollRange() {
        return layout == null ? getHeight() : Math.max(getHeight(), layout.contentHeight);
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return layout == null ? getWidth() : Math.max(getWidth(), layout.contentWidth);
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth();
    }

    /**
     * The library's scrollBy hands the distance to the layout manager, which offsets the children;
     * here the View scroll offset moves instead, on one axis only, clamped to the content.
     */
    @Override
    public void scrollBy(int x, int y) {
        int maxX = Math.max(0, computeHorizontalScrollRange() - getWidth());
        int maxY = Math.max(0, computeVerticalScrollRange() - getHeight());
        boolean vertical = !(layout instanceof LinearLayoutManager) || ((LinearLayoutManager) layout).p != HORIZONTAL;
        int nx = vertical ? getScrollX() : Math.max(0, Math.min(maxX, getScrollX() + x));
        int ny = vertical ? Math.max(0, Math.min(maxY, getScrollY() + y)) : getScrollY();
        scrollTo(nx, ny);
    }

    /** scrollToPosition: brings the item's view to the start of the list, as far as the content allows. */
    public void h0(int position) {
        View view = layout == null ? null : layout.q(position);
        if (view == null) {
            return;
        }
        // Calling scrollTo on the library's RecyclerView only logs a warning and does nothing;
        // this stub relies on it to reset the offset.
        scrollTo(0, 0);
        scrollBy(view.getLeft() - getPaddingLeft(), view.getTop() - getPaddingTop());
    }

    /** smoothScrollToPosition: scrolls just far enough for the item to be seen. */
    public void j0(int position) {
        // This jump is immediate and vertical only, unlike the library's animated smooth scroll.
        View view = layout == null ? null : layout.q(position);
        if (view == null) {
            return;
        }
        int top = view.getTop() - getScrollY();
        int bottom = view.getBottom() - getScrollY();
        if (top < getPaddingTop()) {
            scrollBy(0, top - getPaddingTop());
        } else if (bottom > getHeight() - getPaddingBottom()) {
            scrollBy(0, bottom - getHeight() + getPaddingBottom());
        }
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX() - getScrollX();
            float top = child.getTop() + child.getTranslationY() - getScrollY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** getChildViewHolder */
    public ViewHolder K(View child) {
        ViewGroup.LayoutParams lp = child == null ? null : child.getLayoutParams();
        if (child == null || child.getParent() != this || !(lp instanceof LayoutParams)) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return ((LayoutParams) lp).holder;
    }

    /** findViewHolderForAdapterPosition */
    public ViewHolder G(int position) {
        return H(position, false);
    }

    /** findViewHolderForPosition(position, checkNewPosition) */
    public ViewHolder H(int position, boolean checkNewPosition) {
        // Every position within the item count finds a holder here, since all are kept; the
        // library gives null for items with no view laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchTarget = null;
            lastX = e.getX();
            lastY = e.getY();
        }
        for (s0_2 listener : new ArrayList<>(o)) {
            if (listener.a(this, e)) {
                touchTarget = listener;
                return true;
            }
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // A fixed 8-pixel threshold stands in for the library's touch slop, which it reads
            // from ViewConfiguration.
            return Math.abs(e.getY() - lastY) > 8 || Math.abs(e.getX() - lastX) > 8;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (touchTarget != null) {
            touchTarget.c(e);
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy((int) (lastX - e.getX()), (int) (lastY - e.getY()));
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (s0_2 listener : o) {
            listener.e(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    /** The adapter under its real name; its members are in d0_2 (the R8 name the code also uses). */
    public abstract static class Adapter<VH extends ViewHolder> extends d0_2 {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** getAbsoluteAdapterPosition */
        public int c() {
            // The library can also answer NO_POSITION while adapter updates are pending; here the
            // position stored at the last bind comes back.
            return owner == null ? NO_POSITION : position;
        }

        /** getLayoutPosition */
        public int d() {
            return position;
        }
    }

    /** Places the children; subclasses measure and lay them out for their orientation and spans. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int contentWidth;
        int contentHeight;

        /** Measures every child and answers the content's width and height (padding excluded). */
        abstract int[] measureChildren(int widthSpec, int heightSpec);

        /** Places every child in a parent of the given size (children are already measured). */
        abstract void layoutChildren(int width, int height);

        /** getItemCount: the adapter's item count. */
        public int C() {
            RecyclerView rv = recyclerView;
            return rv == null || rv.adapter == null ? 0 : rv.adapter.getItemCount();
        }

        /** findViewByPosition */
        public View q(int position) {
            RecyclerView rv = recyclerView;
            if (rv == null || position < 0 || position >= rv.holders.size()) {
                return null;
            }
            return rv.holders.get(position).itemView;
        }

        int childSpec(int parentSpec, int padding, int childSize) {
            int mode = MeasureSpec.getMode(parentSpec);
            return getChildMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? parentSpec
                    : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parentSpec), MeasureSpec.EXACTLY), padding, childSize);
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;
        /** The item decorations' offsets. */
        final Rect b = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }
    }

    public static class State {
        private final RecyclerView recyclerView;

        State(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public int getItemCount() {
            return recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }
    }
}
