package adapter;

/**
 * Holds the looked-up views of one row of a BaseItemAdapter. Subclasses find their views in their
 * constructor; the adapter keeps the holder as the row view's tag.
 */
public abstract class BaseItemHolder {
    public BaseItemHolder() {
    }
}
