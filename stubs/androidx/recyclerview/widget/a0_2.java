/* Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under its R8 name a0_2 (a = getItemCount,
 * b = getItemId, c = getItemViewType, m = onCreateViewHolder, k = onBindViewHolder): see RecyclerView.Adapter. */
package androidx.recyclerview.widget;

public abstract class a0_2 extends RecyclerView.Adapter {
}
