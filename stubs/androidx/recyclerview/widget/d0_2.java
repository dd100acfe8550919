/* Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its R8 name d0_2. The app's adapters override
 * either the real names or the R8 names (a = getItemCount, b = getItemId, c = getItemViewType,
 * m = onCreateViewHolder, k = onBindViewHolder); each of a pair calls the other, so either override works.
 * d = notifyDataSetChanged; field a = the data observable the lists showing the adapter register with. */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class d0_2 {
    public final e0_2 a = new e0_2();

    public int getItemCount() {
        return a();
    }

    public int a() {
        return getItemCount();
    }

    public long getItemId(int position) {
        return b(position);
    }

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int getItemViewType(int position) {
        return c(position);
    }

    public int c(int position) {
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return m(parent, viewType);
    }

    public RecyclerView.ViewHolder m(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        k(holder, position);
    }

    public void k(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    public final void notifyDataSetChanged() {
        a.changed();
    }

    /** notifyDataSetChanged */
    public final void d() {
        a.changed();
    }

    public final void notifyItemChanged(int position) {
        a.d(position, 1, null);
    }

    public final void notifyItemRemoved(int position) {
        a.changed();
    }

    public final void notifyItemRangeRemoved(int position, int count) {
        a.changed();
    }

    /** notifyItemRangeInserted */
    public final void e(int position, int count) {
        a.changed();
    }
}
