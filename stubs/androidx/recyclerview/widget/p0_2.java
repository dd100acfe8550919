/* Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager under its R8 name p0_2 (C = getItemCount,
 * q = findViewByPosition): the type getLayoutManager() answers. */
package androidx.recyclerview.widget;

public abstract class p0_2 extends RecyclerView.LayoutManager {
}
