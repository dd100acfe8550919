package dialogconfig;

/**
 * The dialog window's insets from the screen edges, in pixels.
 */
public final class DialogStyle {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
