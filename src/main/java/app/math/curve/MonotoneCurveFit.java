/*
 * Computes every column's tangents once in the constructor; each query then finds the piece
 * holding t and evaluates its Hermite cubic, or its derivative for slopes. The time and value
 * arrays are kept as passed, so later changes to them leave the tangents stale.
 */
package app.math.curve;

import app.view.util.CurveBase;

/**
 * A smooth curve through the given points that never overshoots them: cubic Hermite pieces whose
 * tangents are the averaged neighbouring slopes, flattened where the data is flat and scaled back
 * where they would make a piece leave the range of its end points (Fritsch-Carlson). Outside the
 * times the curve goes on straight with the end slope.
 */
public final class MonotoneCurveFit extends CurveBase {
    public final double[] time;
    public final double[][] values;
    public final double[][] tangents;

    /**
     * Needs at least two strictly increasing times and one row of y per time; with a single time,
     * slopes[n - 2] is out of range.
     */
    public MonotoneCurveFit(double[] time, double[][] y) {
        int n = time.length;
        int columns = y[0].length;
        this.time = time;
        this.values = y;
        double[][] slopes = new double[n - 1][columns];
        double[][] tangent = new double[n][columns];
        for (int j = 0; j < columns; j++) {
            for (int i = 0; i < n - 1; i++) {
                // Secant slope of piece i; times 0 and 1 with values 0 and 2 give 2.
                slopes[i][j] = (y[i + 1][j] - y[i][j]) / (time[i + 1] - time[i]);
                if (i == 0) {
                    tangent[i][j] = slopes[i][j];
                } else {
                    // An inner point takes the mean of its two secants, e.g. 2 and 4 give 3.
                    tangent[i][j] = (slopes[i - 1][j] + slopes[i][j]) * 0.5d;
                }
            }
            tangent[n - 1][j] = slopes[n - 2][j];
        }
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < columns; j++) {
                // A flat piece gets zero tangents at both ends so the cubic stays flat between
                // equal values.
                if (slopes[i][j] == 0.0d) {
                    tangent[i][j] = 0.0d;
                    tangent[i + 1][j] = 0.0d;
                } else {
                    double a = tangent[i][j] / slopes[i][j];
                    double b = tangent[i + 1][j] / slopes[i][j];
                    double h = Math.hypot(a, b);
                    // Ratios outside the circle of radius 3 are pulled onto it: a = 3 and b = 4
                    // give h = 5, so the tangents become 1.8 and 2.4 times the secant. Pieces run
                    // left to right, so a shared tangent can shrink again on the next piece.
                    if (h > 3.0d) {
                        double t = 3.0d / h;
                        tangent[i][j] = t * a * slopes[i][j];
                        tangent[i + 1][j] = t * b * slopes[i][j];
                    }
                }
            }
        }
        this.tangents = tangent;
    }

    /**
     * t runs from 0 to 1 across the piece and h rescales the tangents to it; t = 0 gives y1 and t
     * = 1 gives y2.
     */
    private static double hermite(double h, double t, double y1, double y2, double t1, double t2) {
        double t_2 = t * t;
        double t_3 = t_2 * t;
        return -2 * t_3 * y2 + 3 * t_2 * y2 + 2 * t_3 * y1 - 3 * t_2 * y1 + y1
                + h * t2 * t_3 + h * t1 * t_3 - h * t2 * t_2 - 2 * h * t1 * t_2 + h * t1 * t;
    }

    /**
     * Derivative with respect to the local parameter, so callers divide by h to get slope per unit
     * of time.
     */
    private static double hermiteSlope(double h, double t, double y1, double y2, double t1, double t2) {
        double t_2 = t * t;
        return -6 * t_2 * y2 + 6 * t * y2 + 6 * t_2 * y1 - 6 * t * y1
                + 3 * h * t2 * t_2 + 3 * h * t1 * t_2 - 2 * h * t2 * t - 4 * h * t1 * t + h * t1;
    }

    private double column(double t, int j) {
        int n = this.time.length;
        // Before the first time the line goes on with the first tangent: value 1, tangent 2 and t
        // half a unit early give 0.
        if (t <= this.time[0]) {
            return this.values[0][j] + (t - this.time[0]) * this.tangents[0][j];
        }
        if (t >= this.time[n - 1]) {
            return this.values[n - 1][j] + (t - this.time[n - 1]) * this.tangents[n - 1][j];
        }
        for (int i = 0; i < n - 1; i++) {
            if (t == this.time[i]) {
                return this.values[i][j];
            }
            if (t < this.time[i + 1]) {
                double h = this.time[i + 1] - this.time[i];
                double x = (t - this.time[i]) / h;
                return hermite(h, x, this.values[i][j], this.values[i + 1][j], this.tangents[i][j], this.tangents[i + 1][j]);
            }
        }
        return this.values[n - 1][j];
    }

    private double columnSlope(double t, int j) {
        int n = this.time.length;
        if (t <= this.time[0]) {
            return this.tangents[0][j];
        }
        if (t >= this.time[n - 1]) {
            return this.tangents[n - 1][j];
        }
        for (int i = 0; i < n - 1; i++) {
            // At an inner knot the left piece is used; its end slope there equals the shared
            // tangent, so either side agrees.
            if (t <= this.time[i + 1]) {
                double h = this.time[i + 1] - this.time[i];
                double x = (t - this.time[i]) / h;
                return hermiteSlope(h, x, this.values[i][j], this.values[i + 1][j], this.tangents[i][j], this.tangents[i + 1][j]) / h;
            }
        }
        return this.tangents[n - 1][j];
    }

    @Override
    public double valueAt(double t) {
        return column(t, 0);
    }

    @Override
    public void valuesAt(double t, double[] out) {
        for (int j = 0; j < this.values[0].length; j++) {
            out[j] = column(t, j);
        }
    }

    @Override
    public void valuesAtFloat(double t, float[] out) {
        for (int j = 0; j < this.values[0].length; j++) {
            out[j] = (float) column(t, j);
        }
    }

    @Override
    public double slopeAt(double t) {
        return columnSlope(t, 0);
    }

    @Override
    public void slopeValuesAt(double t, double[] out) {
        for (int j = 0; j < this.values[0].length; j++) {
            out[j] = columnSlope(t, j);
        }
    }

    @Override
    public double[] getTimePoints() {
        return this.time;
    }
}
