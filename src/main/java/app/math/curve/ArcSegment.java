package app.math.curve;

/**
 * One segment of an {@link ArcLengthSpline}: a quarter ellipse walked at constant speed, or a
 * straight line. ArcLengthSpline fills the fields; locate(position) picks the point on an arc, and
 * currentX/currentY/currentDx/currentDy read it. A line is read with xAt/yAt.
 *
 * <p>For an arc, xBase/yBase are the ellipse centre, dx/dy its signed half axes, table maps a
 * fraction of the arc length to a fraction of the quarter turn, and reversed walks the quarter
 * turn from the end position back. For a line, x0/y0 to x1/y1 are the end points and
 * xBase/yBase its slope per unit of position.
 */
public final class ArcSegment {
    /** Shared work table of cumulative arc length at the 91 sampled angles (0 to 90 degrees). */
    public static final double[] lengthTable = new double[91];

    public double[] table;
    public double startPos;
    public double endPos;
    public double invSpan;
    public double x0;
    public double y0;
    public double x1;
    public double y1;
    public double dx;
    public double dy;
    public double xBase;
    public double yBase;
    public double totalLength;
    public double lengthScale;
    public boolean linear;
    public boolean reversed;

    private double sin;
    private double cos;

    /**
     * Moves to the arc's point at position: the fraction of the span covered (from endPos when
     * reversed) is taken as a fraction of the arc length and turned into an angle.
     */
    public void locate(double position) {
        double fraction = (this.reversed ? this.endPos - position : position - this.startPos) * this.invSpan;
        double angle = Math.PI / 2 * lookup(fraction);
        this.sin = Math.sin(angle);
        this.cos = Math.cos(angle);
    }

    /** The quarter-turn fraction for a length fraction, linearly between the table's entries. */
    private double lookup(double fraction) {
        if (fraction <= 0.0d) {
            return 0.0d;
        }
        if (fraction >= 1.0d) {
            return 1.0d;
        }
        double[] t = this.table;
        double pos = fraction * (t.length - 1);
        int index = (int) pos;
        return t[index] + (pos - index) * (t[index + 1] - t[index]);
    }

    public double currentX() {
        return this.xBase + this.dx * this.sin;
    }

    public double currentY() {
        return this.yBase + this.dy * this.cos;
    }

    /** x velocity at the located point; its speed along the arc is lengthScale. */
    public double currentDx() {
        double vx = this.dx * this.cos;
        double vy = -this.dy * this.sin;
        double norm = this.lengthScale / Math.hypot(vx, vy);
        return this.reversed ? -vx * norm : vx * norm;
    }

    /** y velocity at the located point; its speed along the arc is lengthScale. */
    public double currentDy() {
        double vx = this.dx * this.cos;
        double vy = -this.dy * this.sin;
        double norm = this.lengthScale / Math.hypot(vx, vy);
        return this.reversed ? -vy * norm : vy * norm;
    }

    /** x of the straight segment at position. */
    public double xAt(double position) {
        double t = (position - this.startPos) * this.invSpan;
        return this.x0 + t * (this.x1 - this.x0);
    }

    /** y of the straight segment at position. */
    public double yAt(double position) {
        double t = (position - this.startPos) * this.invSpan;
        return this.y0 + t * (this.y1 - this.y0);
    }
}
