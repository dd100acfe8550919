/* Stand-in for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable (R8-renamed e0_2): the lists an
 * adapter is shown in; a change is passed on to each of them. */
package androidx.recyclerview.widget;

import java.util.ArrayList;

public class e0_2 {
    final ArrayList<RecyclerView> observers = new ArrayList<>();

    void changed() {
        for (RecyclerView rv : new ArrayList<>(observers)) {
            rv.sync();
        }
    }

    /** notifyItemRangeChanged(positionStart, itemCount, payload): the items are bound again. */
    public final void d(int positionStart, int itemCount, Object payload) {
        for (RecyclerView rv : new ArrayList<>(observers)) {
            rv.rebind(positionStart, itemCount);
        }
    }

    /** notifyItemRangeInserted(positionStart, itemCount): the list takes on the new items (holders from that range on are
     * made or bound again). */
    public final void e(int positionStart, int itemCount) {
        for (RecyclerView rv : new ArrayList<>(observers)) {
            rv.sync();
        }
    }
}
