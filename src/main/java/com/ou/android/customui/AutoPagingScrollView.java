package com.ou.android.customui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.ui.view.AutoPagingTask;
import app.ui.view.PlayListener;

/**
 * A horizontal pager of full-width pages. After a fling it waits until the scroll settles
 * (AutoPagingTask mode 0, every 100 ms), snaps to the nearest page and reports it (mode 1). In loop
 * mode the first and last raw pages are copies of the last and first real page. curPage and
 * holdOnLastPage, scrolling and autoPaging, isLoop and looping are the names the two card screens
 * use for the current page, the stop-on-last-page flag, auto paging and looping.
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
    private int lastScrollX;

    public AutoPagingScrollView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
    }

    public AutoPagingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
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

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            checkSettled();
        }
        return handled;
    }

    private void checkSettled() {
        cancelPending();
        lastScrollX = getScrollX();
        if (scrollHandler != null) {
            scrollHandler.postDelayed(scrollCheckTask, 100L);
        }
    }
}
