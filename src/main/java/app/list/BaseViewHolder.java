package app.list;

/**
 * Base of the row holders of {@link BaseListAdapter}: a subclass looks up its child views once
 * when the row is inflated, and the adapter keeps the holder in the row's tag.
 */
public abstract class BaseViewHolder {
    public BaseViewHolder() {
    }
}
