package booklist;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.FavoritesAdapter;

import com.ou.wc.root.main.bookselect.BookSelectActivity;

/**
 * The book grid's spans: a category header takes the whole row, each book one column.
 */
public final class BookSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BookSelectActivity activity;
    public final GridLayoutManager manager;
    /** The grid's column count, as the manager was made with. */
    public final int spanCount;

    public BookSpanSizeLookup(BookSelectActivity activity, GridLayoutManager manager) {
        this(activity, manager, columnsFor(activity));
    }

    BookSpanSizeLookup(BookSelectActivity activity, GridLayoutManager manager, int spanCount) {
        this.activity = activity;
        this.manager = manager;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        FavoritesAdapter adapter = activity.adapter;
        // A position with no index in its section is the section's header.
        return adapter != null && adapter.getDataIndex(position) == null ? spanCount : 1;
    }

    /** One column per 170dp of the screen width less 40dp, at least one (as BookSelectActivity sizes it). */
    static int columnsFor(BookSelectActivity activity) {
        int columns = (activity.getResources().getConfiguration().screenWidthDp - 40) / 170;
        return columns < 1 ? 1 : columns;
    }
}
