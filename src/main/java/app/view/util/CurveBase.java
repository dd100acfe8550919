package app.view.util;

/**
 * A curve through time: its value(s) and slope(s) at a time, and the time points it was built on.
 * It is a {@link CurveFit}, so the curves built on it are what CurveFit.getCurveFit returns.
 */
public abstract class CurveBase extends CurveFit {
    public CurveBase() {
    }

    public abstract double valueAt(double time);

    public abstract void valuesAt(double time, double[] values);

    public abstract void valuesAtFloat(double time, float[] values);

    public abstract double slopeAt(double time);

    public abstract void slopeValuesAt(double time, double[] slopes);

    public abstract double[] getTimePoints();
}
