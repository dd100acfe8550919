/* Stand-in for androidx.viewpager.widget.ViewPager: pages side by side, one screen wide, the current one and its
 * neighbours made by the adapter; a horizontal drag or setCurrentItem (v) moves between them. Only the members the
 * app and the tab strip use (q = populate, v = setCurrentItem(item, smooth)). */
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps the current page and one neighbour on each side as position/object pairs, lays each child
 * one page width apart and scrolls to the current one; both drags and setCurrentItem end in an
 * instant jump through v.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final class ItemInfo {
        Object object;
        int position;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final ArrayList<ItemInfo> items = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private PagerAdapter adapter;
    private int curItem;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downX;
    private float lastX;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            this.adapter.startUpdate(this);
            for (ItemInfo ii : items) {
                this.adapter.destroyItem(this, ii.position, ii.object);
            }
            this.adapter.finishUpdate(this);
            items.clear();
            scrollTo(0, 0);
        }
        this.adapter = adapter;
        curItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            q();
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return curItem;
    }

    public void setCurrentItem(int item) {
        v(item, true);
    }

    /** setCurrentItem(item, smoothScroll) */
    public void v(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != curItem;
        curItem = item;
        q();
        // The smoothScroll flag is ignored and the pager jumps at once, whereas the library
        // animates the move when it is true.
        scrollTo(item * pageWidth(), 0);
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageSelected(item);
            }
        }
        // Sent, along with a fresh populate, even when the item did not change, where the library
        // returns early without callbacks.
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageScrolled(item, 0f, 0);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    public void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageScrollStateChanged(newState);
        }
    }

    private void dataSetChanged() {
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (Iterator<ItemInfo> it = items.iterator(); it.hasNext();) {
            ItemInfo ii = it.next();
            int newPos = adapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_NONE || ii.position >= count) {
                it.remove();
                adapter.destroyItem(this, ii.position, ii.object);
            } else if (newPos != PagerAdapter.POSITION_UNCHANGED) {
                ii.position = newPos;
            }
        }
        adapter.finishUpdate(this);
        curItem = Math.max(0, Math.min(curItem, count - 1));
        q();
        requestLayout();
    }

    /** populate: the current page and its neighbours exist, the others are dropped. */
    public void q() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int start = Math.max(0, curItem - 1);
        int end = Math.min(count - 1, curItem + 1);
        adapter.startUpdate(this);
        for (Iterator<ItemInfo> it = items.iterator(); it.hasNext();) {
            ItemInfo ii = it.next();
            if (ii.position < start || ii.position > end) {
                it.remove();
                adapter.destroyItem(this, ii.position, ii.object);
            }
        }
        for (int pos = start; pos <= end; pos++) {
            if (infoFor(pos) == null) {
                ItemInfo ii = new ItemInfo();
                ii.position = pos;
                ii.object = adapter.instantiateItem(this, pos);
                items.add(ii);
            }
        }
        ItemInfo current = infoFor(curItem);
        adapter.setPrimaryItem(this, curItem, current == null ? null : current.object);
        adapter.finishUpdate(this);
        requestLayout();
    }

    private ItemInfo infoFor(int position) {
        for (ItemInfo ii : items) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    private int positionOf(View child) {
        for (ItemInfo ii : items) {
            if (adapter != null && adapter.isViewFromObject(child, ii.object)) {
                return ii.position;
            }
        }
        return -1;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int pos = positionOf(child);
            if (pos < 0) {
                pos = curItem;
            }
            int left = getPaddingLeft() + pos * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        scrollTo(curItem * width, 0);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (adapter == null) {
            return false;
        }
        return direction < 0 ? curItem > 0 : curItem < adapter.getCount() - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            return false;
        }
        // A fixed 16 pixels of horizontal travel intercepts, with no check on vertical movement,
        // unlike the library's touch slop and its yielding to mostly vertical drags.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                setScrollState(SCROLL_STATE_DRAGGING);
                int max = (adapter.getCount() - 1) * pageWidth();
                scrollTo(Math.max(0, Math.min(max, getScrollX() + (int) (lastX - ev.getX()))), 0);
                lastX = ev.getX();
                int width = Math.max(1, pageWidth());
                for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageScrolled(getScrollX() / width, (getScrollX() % width) / (float) width, getScrollX() % width);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int width = Math.max(1, pageWidth());
                // Rounds to the nearest page with no fling velocity, unlike the library: with a
                // page width of 1000, scrollX 1499 gives (1499 + 500) / 1000 = 1 and 1500 gives 2.
                int target = (getScrollX() + width / 2) / width;
                setScrollState(SCROLL_STATE_SETTLING);
                v(target, true);
                // Settling is reported and ends at once because the jump in v is not animated.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            }
            default:
                return true;
        }
    }
}
