package geometry;

/**
 * Distances from the four sides of a printed page (or an offset from its top left), in points.
 */
public final class PageMargins {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PageMargins(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
