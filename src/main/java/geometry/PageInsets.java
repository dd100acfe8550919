package geometry;

/**
 * The four insets of a printed page (margins or padding), in the page's units.
 */
public final class PageInsets {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PageInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
