package booklist;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ou.wc.root.main.bookselect.BookSelectActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Keeps the book grid's column count in step with the screen width: when the list's width
 * changes (e.g. on rotation) and the width gives another column count, the list gets a grid of
 * that many columns.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final SwipeRecyclerView list;
    public GridLayoutManager manager;
    public final BookSelectActivity activity;
    private int columns;

    public LayoutChangeListener(SwipeRecyclerView list, GridLayoutManager manager, BookSelectActivity activity) {
        this.list = list;
        this.manager = manager;
        this.activity = activity;
        this.columns = BookSpanSizeLookup.columnsFor(activity);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (right - left == oldRight - oldLeft) {
            return;
        }
        int now = BookSpanSizeLookup.columnsFor(activity);
        if (now == columns) {
            return;
        }
        columns = now;
        GridLayoutManager grid = new GridLayoutManager(now);
        grid.K = new BookSpanSizeLookup(activity, grid, now);
        manager = grid;
        list.setLayoutManager(grid);
    }
}
