package measure;

import widgets.DimensionMode;

/**
 * The shared in/out record of one widget measurement: the modes and sizes handed to the measurer
 * and the measured size and baseline it reports back.
 */
public final class MeasureResult {
    public DimensionMode horizontalMode;
    public DimensionMode verticalMode;
    public int horizontalSize;
    public int verticalSize;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean needsSolverPass;
    public int measureStrategy;
}
