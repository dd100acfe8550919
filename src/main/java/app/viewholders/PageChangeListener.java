/*
 * Page-selection listener whose behaviour, and the type expected of its owner, depend on kind.
 * Kind 0 expects a TabedWordListActivity and takes the book from it. Kind 1 ignores the owner and
 * uses BookPicker's current book. For both, the selected position is stored in the AppHolder map
 * under the book id, and the map is saved only when it actually changes. Any other kind expects a
 * BGAStickyNavLayout and calls c() on it. Scroll callbacks do nothing for any kind.
 */
package app.viewholders;

import cn.bingoogolapple.refreshlayout.BGAStickyNavLayout;

import collections.AnalyticsEventSender;

import com.ou.android.network.NetworkHelper;
import com.ou.wc.root.main.books.wordlist.TabedWordListActivity;

import dictionary.Book;

import kotlin.jvm.internal.Intrinsics;

import pager.OnPageChangeListener;

import picker.BookPicker;

import state.AppHolder;

import java.util.Map;

/**
 * Remembers the selected page per book, or refreshes a {@link BGAStickyNavLayout},
 * depending on its kind.
 */
public final class PageChangeListener implements OnPageChangeListener {
    /**
     * Kind decides how owner is cast in onPageSelected; an owner of another type causes a
     * ClassCastException on the first page selection.
     */
    public final int kind;
    public final Object owner;

    public PageChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private void onWordListScrollStateChanged(int state) {}

    private void onPickerScrollStateChanged(int state) {}

    private void onNavLayoutScrollStateChanged(int state) {}

    private void onWordListPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    private void onPickerPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    private void onNavLayoutPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing to do for any kind.
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Nothing to do for any kind.
    }


    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 0: {
                AppHolder pageHandler0 = NetworkHelper.getInstance();

                TabedWordListActivity activity = (TabedWordListActivity) owner;
                Book book = activity.book;
                // Without a book or a book id nothing is stored.
                Integer bookId = book != null ? book.bookId : null;

                if (bookId != null) {
                    // The map is copied so the old and updated versions can be compared; for
                    // example, with {7=2} stored, selecting position 2 for book 7 leaves the copy
                    // equal and skips save(), while position 3 gives {7=3}, which replaces the old
                    // map and is saved.
                    Map counts = AnalyticsEventSender.toMutableMap(pageHandler0.values);
                    counts.put(bookId, position);
                    if (!Intrinsics.areEqual(pageHandler0.values, counts)) {
                        pageHandler0.values = counts;
                        pageHandler0.save();
                    }
                }
                break;
            }
            case 1: {
                AppHolder pageHandler = NetworkHelper.getInstance();

                // Unlike kind 0, the book comes from BookPicker rather than from the owner, so
                // owner is never read here.
                Book book = BookPicker.getCurrentBook();

                Integer bookId = book != null ? book.bookId : null;
                if (bookId != null) {
                    Map counts = AnalyticsEventSender.toMutableMap(pageHandler.values);
                    counts.put(bookId, position);
                    if (!Intrinsics.areEqual(pageHandler.values, counts)) {
                        pageHandler.values = counts;
                        pageHandler.save();
                    }
                }
                break;
            }
            default: {
                // Only this branch uses owner as a layout.
                BGAStickyNavLayout stickyNavLayout = (BGAStickyNavLayout) owner;
                stickyNavLayout.c();
            }
        }
    }

}
