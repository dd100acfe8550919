package com.ou.android.customui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.ui.view.AutoPagingTask;
import app.ui.view.PlayListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A horizontal pager of full-width pages. After a fling it waits until the scroll settles
 * (AutoPagingTask mode 0, every 100 ms), snaps to the nearest page and reports it (mode 1). In loop
 * mode the first and last raw pages are copies of the last and first real page. curPage and
 * holdOnLastPage, scrolling and autoPaging, isLoop and looping are the names the two card screens
 * use for the current page, the stop-on-last-page flag, auto paging and looping.
 * <p>
 * The pages come from a data source that makes the view of a real page index; reload builds
 * them all in one horizontal row, each as wide as the pager (in loop mode with the two copies).
 */
public class AutoPagingScrollView extends HorizontalScrollView {
    public static final int DEFAULT_PAGE_INDEX = 0;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler scrollHandler = mainHandler;
    public AutoPagingTask scrollCheckTask = new AutoPagingTask(this, 0);
    public PlayListener pageListener;
    public int pageCount;
    public int currentPage = DEFAULT_PAGE_INDEX;
    public int curPage = DEFAULT_PAGE_INDEX;
    public int rawPage;
    public boolean isLoop;
    public boolean isScrolling;
    public boolean autoPaging;
    public boolean scrolling;
    public boolean stopOnLastPage;
    public boolean holdOnLastPage;
    /** The scroll position when the settle check was last posted; the check compares against it. */
    public int lastScrollX;
    private int downScrollX;
    private boolean dragging;
    /** Makes the view of a real page index (0 to pageCount - 1): an Integer in, a View out. */
    public Function1 dataSource;
    /** The page views by raw index, as reload made them; null before the first reload. */
    public List<View> pageViews;
    private final LinearLayout pageRow;

    public AutoPagingScrollView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        pageRow = new LinearLayout(context);
        addView(pageRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public AutoPagingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        pageRow = new LinearLayout(context);
        addView(pageRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDataSource(Function1 dataSource) {
        this.dataSource = dataSource;
    }

    /** Told the current page after each settled scroll. */
    public void setListener(PlayListener listener) {
        pageListener = listener;
    }

    public void setPageCount(int count) {
        pageCount = count;
    }

    public int getTotalPages() {
        return pageCount;
    }

    public void setCurPage(int page) {
        setCurrentPage(page);
    }

    /** Loop mode: the pages wrap around, past the last page comes the first. */
    public void setLoopMode(boolean loop) {
        isLoop = loop;
        stopOnLastPage = loop;
        holdOnLastPage = loop;
    }

    public boolean getLoopEnabled() {
        return isLoop;
    }

    public boolean getCyclic() {
        return isLoop;
    }

    /** Whether the next layout scrolls to the current raw page (set by reload). */
    public boolean getPendingScroll() {
        return autoPaging;
    }

    public void setPendingScroll(boolean pending) {
        autoPaging = pending;
    }

    /**
     * Makes every page again from the data source: pageCount pages, in loop mode (with more than
     * one page) with a copy of the last page in front and of the first page at the end. The
     * scroll to the current page follows at the next layout, once the pager has its width.
     */
    public void reload() {
        pageRow.removeAllViews();
        boolean copies = isLoop && pageCount > 1;
        int rawCount = copies ? pageCount + 2 : pageCount;
        List<View> views = new ArrayList<>(rawCount);
        for (int raw = 0; raw < rawCount; raw++) {
            int page = raw;
            if (copies) {
                page = raw == 0 ? pageCount - 1 : raw == pageCount + 1 ? 0 : raw - 1;
            }
            View view = (View) dataSource.invoke(page);
            views.add(view);
            pageRow.addView(view, new LinearLayout.LayoutParams(getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pageViews = views;
        rawPage = copies ? currentPage + 1 : currentPage;
        autoPaging = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every page is as wide as the pager.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < pageRow.getChildCount(); i++) {
            pageRow.getChildAt(i).getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A pending scroll, or a new size, puts the current raw page in view again.
        if ((autoPaging || changed) && getWidth() > 0 && pageViews != null) {
            autoPaging = false;
            scrollTo(rawPage * getWidth(), 0);
            checkSettled();
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        curPage = page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean getLooping() {
        return isLoop;
    }

    /** Drops a pending settle check. */
    public void cancelPending() {
        if (scrollHandler != null && scrollCheckTask != null) {
            scrollHandler.removeCallbacks(scrollCheckTask);
        }
        mainHandler.removeCallbacks(scrollCheckTask);
    }

    /** Scrolls to a real page (in loop mode shifted by the leading copy), animated or at once. */
    public void scrollToPage(int page, boolean animate) {
        int raw = isLoop && pageCount > 1 ? page + 1 : page;
        jumpToPage(raw, animate);
        setCurrentPage(page);
    }

    /** Scrolls to a raw page index, animated or at once. */
    public void jumpToPage(int rawIndex, boolean animate) {
        rawPage = rawIndex;
        int x = rawIndex * getWidth();
        if (animate) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
        invalidate();
    }

    /** Keeps the alias of the current page in step after AutoPagingTask moved it. */
    public void notifyPageChanged() {
        curPage = currentPage;
        invalidate();
    }

    /**
     * Sees every touch, also those a card takes first: a drag that moved the pages snaps to a page
     * when the finger lifts, and the settle check then reports it. A tap moves nothing and reports
     * nothing.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            cancelPending();
            dragging = true;
            downScrollX = getScrollX();
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            int width = getWidth();
            if (getScrollX() != downScrollX || (width > 0 && getScrollX() % width != 0)) {
                snapToPage();
                checkSettled();
            }
        }
        return handled;
    }

    /**
     * After a drag: the next or previous raw page once the drag went a fifth of a page that way,
     * otherwise the page the drag started on. rawPage is left to the settle check, which then
     * sees the change and reports the new page.
     */
    private void snapToPage() {
        int width = getWidth();
        if (width <= 0 || pageViews == null || pageViews.isEmpty()) {
            return;
        }
        int startRaw = (downScrollX + width / 2) / width;
        int moved = getScrollX() - downScrollX;
        int target = startRaw + (moved > width / 5 ? 1 : moved < -width / 5 ? -1 : 0);
        target = Math.max(0, Math.min(target, pageViews.size() - 1));
        smoothScrollTo(target * width, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // While the pages move on their own the settle check waits: it runs 100 ms after the
        // last movement.
        if (!dragging && pageViews != null) {
            checkSettled();
        }
    }

    private void checkSettled() {
        cancelPending();
        lastScrollX = getScrollX();
        if (scrollHandler != null) {
            scrollHandler.postDelayed(scrollCheckTask, 100L);
        }
    }
}
