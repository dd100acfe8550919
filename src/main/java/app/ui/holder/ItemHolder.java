package app.ui.holder;

/**
 * Something that shows data and rebuilds it on request; dirty marks that a rebuild is due.
 */
public abstract class ItemHolder {
    public boolean dirty;

    /** Rebuilds what is shown. */
    public abstract void refresh();
}
