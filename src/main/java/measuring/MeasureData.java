package measuring;

/**
 * The in/out record of measuring one child widget: how each dimension is to be decided and its
 * given size, then the measured size and baseline the measurer reports back. One instance is
 * reused for every child.
 */
public final class MeasureData {
    /** How the width is decided (the layout's dimension behaviour of the child). */
    public Object widthBehaviour;
    /** How the height is decided. */
    public Object heightBehaviour;
    public int width;
    public int height;
    public int measuredWidth;
    public int measuredHeight;
    public boolean hasBaseline;
    public int baseline;
}
