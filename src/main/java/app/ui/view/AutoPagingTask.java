/*
 * A Runnable with two jobs for AutoPagingScrollView, picked by mode. Mode 0 polls the scroll
 * offset: while it keeps changing, it reposts the view's scrollCheckTask after 100 ms, and once it
 * holds still it posts a mode-1 task to the main handler. The mode-1 task snaps to the nearest
 * page and redirects loop-mode copy pages to their real counterparts. It then updates currentPage
 * and tells the page listener.
 */
package app.ui.view;

import android.os.Handler;

import app.cards.RecorderController;

import com.ou.android.customui.AutoPagingScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class AutoPagingTask implements Runnable {
    public final int mode;
    public final AutoPagingScrollView scrollView;

    public AutoPagingTask(AutoPagingScrollView scrollView, int mode) {
        this.mode = mode;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        int i = 0;
        AutoPagingScrollView scrollView = this.scrollView;
        switch (this.mode) {
            case 0: {
                int i2 = AutoPagingScrollView.DEFAULT_PAGE_INDEX;
                int currentScrollX = scrollView.getScrollX();
                // Equal offsets across two checks mean scrolling has stopped.
                if (currentScrollX == scrollView.lastScrollX) {
                    scrollView.isScrolling = false;
                    scrollView.mainHandler.post(new AutoPagingTask(scrollView, 1));
                } else {
                    scrollView.isScrolling = true;
                    scrollView.lastScrollX = currentScrollX;
                    Handler handler = scrollView.scrollHandler;
                    if (handler != null) {
                        AutoPagingTask runnable = scrollView.scrollCheckTask;
                        Intrinsics.checkNotNull(runnable);
                        handler.postDelayed(runnable, 100L);
                    }
                }
                break;
            }
            default: {
                int i3 = AutoPagingScrollView.DEFAULT_PAGE_INDEX;
                int scrollX = scrollView.getScrollX();
                // Adding half a width rounds to the nearest page, e.g. width 1000 and scrollX 1600
                // give 2100 / 1000 = 2.
                int page = (scrollView.getWidth() / 2 + scrollX) / scrollView.getWidth();
                if (scrollView.rawPage != page) {
                    scrollView.rawPage = page;
                    // In loop mode the first and last raw pages are copies; jump to the real page
                    int target;
                    // In loop mode with more than one page, raw page 0 stands for the last page
                    // and raw page pageCount + 1 for the first, so target becomes pageCount or 1
                    // respectively.
                    if (scrollView.isLoop) {
                        target = scrollView.pageCount;
                        if (target > 1) {
                            if (page == target + 1) {
                                target = 1;
                            } else if (page != 0) {
                                target = page;
                            }
                        } else {
                            target = page;
                        }
                    } else {
                        target = page;
                    }
                    if (page != target) {
                        scrollView.scrollToPage(target, false);
                        scrollView.rawPage = target;
                    }
                    // Map the raw page to the real page index
                    int rawPage = scrollView.rawPage;
                    // Converts the raw page to a 0-based real page. With 3 looped pages, raw 1 to
                    // 3 become 0 to 2, raw 0 becomes 2 and raw 4 becomes 0; without looping, the
                    // raw page is used as is.
                    if (scrollView.isLoop) {
                        int count = scrollView.pageCount;
                        if (count > 1) {
                            if (rawPage != count + 1) {
                                i = rawPage == 0 ? count - 1 : rawPage - 1;
                            }
                        } else {
                            i = rawPage;
                        }
                    } else {
                        i = rawPage;
                    }
                    scrollView.currentPage = i;
                    scrollView.notifyPageChanged();
                }
                // The listener is told the current page after every settle, even when the page did
                // not change.
                PlayListener playListener = scrollView.pageListener;
                if (playListener != null) {
                    int currentPage = scrollView.currentPage;
                    ((RecorderController) playListener).showPage(currentPage);
                }
                break;
            }
        }
    }
}
