package adapter;

/**
 * Holds the looked-up views of one row of a HolderListAdapter. Subclasses find their views in their
 * constructor; the adapter keeps the holder as the row view's tag.
 */
public abstract class ItemViewHolder {
    public ItemViewHolder() {
    }
}
