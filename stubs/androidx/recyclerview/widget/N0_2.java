/* Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.Span (R8-renamed N0_2): a = the span's
 * views in order, f = its layout manager, g = findOnePartiallyOrCompletelyVisibleChild. */
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;

public class N0_2 {
    public final ArrayList<View> a = new ArrayList<>();
    public final StaggeredGridLayoutManager f;

    N0_2(StaggeredGridLayoutManager f) {
        this.f = f;
    }

    /** The adapter position of the first view from fromIndex toward toIndex (exclusive) that shows, or -1. */
    public int g(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptCompletelyVisible,
            boolean acceptEndPointInclusion) {
        RecyclerView rv = f.recyclerView;
        if (rv == null) {
            return RecyclerView.NO_POSITION;
        }
        int step = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = a.get(i);
            boolean whole = LinearLayoutManager.isVisible(rv, child, true);
            boolean part = LinearLayoutManager.isVisible(rv, child, false);
            if (completelyVisible ? whole && acceptCompletelyVisible : part && (acceptCompletelyVisible || !whole)) {
                return rv.K(child).d();
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
