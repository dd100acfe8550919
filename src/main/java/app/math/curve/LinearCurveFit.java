package app.math.curve;

import app.view.util.CurveBase;

/**
 * Straight lines between the given points: time holds the increasing times, values one row of
 * values per time, and slopeTemp is a buffer with one slot per value column. Outside the times the
 * first or last line is extended.
 */
public final class LinearCurveFit extends CurveBase {
    public double[] time;
    public double[][] values;
    public double[] slopeTemp;

    /** Index i of the line from time[i] to time[i + 1] that holds t; the first or last outside. */
    private int lineAt(double t) {
        int n = this.time.length;
        for (int i = 0; i < n - 2; i++) {
            if (t <= this.time[i + 1]) {
                return i;
            }
        }
        return n - 2;
    }

    private double valueOf(int line, int column, double t) {
        double t0 = this.time[line];
        double t1 = this.time[line + 1];
        double v0 = this.values[line][column];
        double v1 = this.values[line + 1][column];
        return v0 + (v1 - v0) * (t - t0) / (t1 - t0);
    }

    private double slopeOf(int line, int column) {
        return (this.values[line + 1][column] - this.values[line][column]) / (this.time[line + 1] - this.time[line]);
    }

    @Override
    public double valueAt(double t) {
        return valueOf(lineAt(t), 0, t);
    }

    @Override
    public void valuesAt(double t, double[] out) {
        int line = lineAt(t);
        for (int j = 0; j < this.values[0].length; j++) {
            out[j] = valueOf(line, j, t);
        }
    }

    @Override
    public void valuesAtFloat(double t, float[] out) {
        int line = lineAt(t);
        for (int j = 0; j < this.values[0].length; j++) {
            out[j] = (float) valueOf(line, j, t);
        }
    }

    @Override
    public double slopeAt(double t) {
        return slopeOf(lineAt(t), 0);
    }

    @Override
    public void slopeValuesAt(double t, double[] out) {
        int line = lineAt(t);
        for (int j = 0; j < this.values[0].length; j++) {
            out[j] = slopeOf(line, j);
        }
    }

    @Override
    public double[] getTimePoints() {
        return this.time;
    }
}
