package app.view.util;

/**
 * A curve through time: its value(s) and slope(s) at a time, and the time points it was built on.
 */
public abstract class CurveBase {
    public CurveBase() {
    }

    public abstract double valueAt(double time);

    public abstract void valuesAt(double time, double[] values);

    public abstract void valuesAtFloat(double time, float[] values);

    public abstract double slopeAt(double time);

    public abstract void slopeValuesAt(double time, double[] slopes);

    public abstract double[] getTimePoints();
}
