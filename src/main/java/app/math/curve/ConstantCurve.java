/*
 * A curve whose output never depends on time: value queries return the stored values array, and
 * every slope is zero.
 */
package app.math.curve;

import app.view.util.CurveBase;

public final class ConstantCurve extends CurveBase {
    public double[] values;
    /**
     * values must be assigned before any query, and output arrays must be at least as long.
     * getTimePoints reports only this single field as its time point.
     */
    public double value;

    @Override
    public final double valueAt(double time) {
        return this.values[0];
    }

    @Override
    public final void valuesAt(double time, double[] v) {
        double[] dArr = this.values;
        System.arraycopy(dArr, 0, v, 0, dArr.length);
    }

    @Override
    public final void valuesAtFloat(double time, float[] v) {
        for (int i = 0; i < this.values.length; i++) {
            v[i] = (float) this.values[i];
        }
    }

    @Override
    public final double slopeAt(double time) {
        return 0.0d;
    }

    @Override
    public final void slopeValuesAt(double time, double[] v) {
        for (int i = 0; i < this.values.length; i++) {
            v[i] = 0.0d;
        }
    }

    @Override
    public final double[] getTimePoints() {
        return new double[]{this.value};
    }
}
