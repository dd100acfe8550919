package layout;

/**
 * A view's original size, margins and padding, kept so a zoomed layout can scale from them.
 */
public final class LayoutSnapshot {
    public int width;
    public int height;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
}
