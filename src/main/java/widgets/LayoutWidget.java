package widgets;

/**
 * A widget of the constraint layout's solver: its size and how each dimension is found, its
 * baseline, its parent, its biases and its anchors' connections (by anchor type: 2 left, 3 top,
 * 4 right, 5 bottom) to other widgets with a margin.
 */
public class LayoutWidget {
    public final DimensionMode[] dimensionModes = {DimensionMode.FIXED, DimensionMode.FIXED};
    public float dimensionRatio;
    /** The match-constraint default (spread, wrap, percent) of each dimension. */
    public final int[] matchConstraintDefaults = new int[2];
    public boolean hasBaseline;
    public boolean invalidated;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public int minWidth;
    public int minHeight;
    public LayoutWidget parent;
    /** The widget each anchor is connected to, and the margin, by anchor type. */
    public final LayoutWidget[] anchorTargets = new LayoutWidget[8];
    public final int[] anchorTargetTypes = new int[8];
    public final int[] anchorMargins = new int[8];
    private int width;
    private int height;
    private int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The width, never under the minimum width. */
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    /** The height, never under the minimum height. */
    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }

    /** Connects this widget's anchor of type to target's anchor of targetType, margin pixels apart. */
    public void connect(int type, LayoutWidget target, int targetType, int margin) {
        anchorTargets[type] = target;
        anchorTargetTypes[type] = targetType;
        anchorMargins[type] = margin;
    }

    /** Drops every connection. */
    public void resetAnchors() {
        for (int i = 0; i < anchorTargets.length; i++) {
            anchorTargets[i] = null;
            anchorTargetTypes[i] = 0;
            anchorMargins[i] = 0;
        }
    }
}
