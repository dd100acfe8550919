package app.cells;

/**
 * Which of the eight cells around a grid cell are of the same kind as the cell itself, named by
 * their direction (y grows downwards).
 */
public final class Neighborhood {
    public final boolean topLeft;
    public final boolean topRight;
    public final boolean left;
    public final boolean top;
    public final boolean right;
    public final boolean bottomLeft;
    public final boolean bottom;
    public final boolean bottomRight;

    public Neighborhood(boolean topLeft, boolean topRight, boolean left, boolean top, boolean right,
            boolean bottomLeft, boolean bottom, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottomLeft = bottomLeft;
        this.bottom = bottom;
        this.bottomRight = bottomRight;
    }
}
