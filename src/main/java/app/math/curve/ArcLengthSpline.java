/*
 * Builds a 2D path from consecutive points, each pair joined either by a straight line or by a
 * quarter ellipse whose travel is reparameterized by arc length, and evaluates it at position
 * values. The constructor turns each interval of positions into an ArcSegment. For arcs it
 * precomputes a 101-entry table that maps a fraction of arc length to a fraction of the quarter
 * turn. Query methods pick the first segment whose endPos is at or past the position and either
 * let it locate the point or read its straight-line fields. Outside the covered range, values are
 * extended along the boundary slope.
 */
package app.math.curve;

import app.view.util.CurveBase;

import java.util.Arrays;

public final class ArcLengthSpline extends CurveBase {
    /**
     * Segment boundaries, one per point. The lookups in the query methods assume they ascend,
     * modes needs at least positions.length - 1 entries, and getTimePoints returns this array as
     * is.
     */
    public final double[] positions;
    public final ArcSegment[] segments;

    public ArcLengthSpline(int[] modes, double[] positions, double[][] points) {
        this.positions = positions;
        int length = positions.length - 1;
        this.segments = new ArcSegment[length];
        // Last arc direction, 1 or 2. Mode 3 flips it, so with the start value 1 the first
        // alternating segment gets 2.
        int mode = 1;
        // Orientation carries over to the next segment unless its mode changes it
        int orientation = 1;
        for (int i = 0; i < this.segments.length; i++) {
            // Code 0 makes the segment straight without touching the last arc direction, 1 and 2
            // set the direction, and 3 alternates it. Any other code reuses the previous segment's
            // orientation.
            int mode3 = modes[i];
            if (mode3 == 0) {
                orientation = 3;
            } else if (mode3 == 1) {
                mode = 1;
                orientation = mode;
            } else if (mode3 == 2) {
                mode = 2;
                orientation = mode;
            } else if (mode3 == 3) {
                // Alternate the arc direction
                if (mode != 1) {
                    mode = 1;
                } else {
                    mode = 2;
                }
                orientation = mode;
            }
            double p1 = positions[i];
            int pnum = i + 1;
            double p2 = positions[pnum];
            double startX = points[i][0];
            double startY = points[i][1];
            double endX = points[pnum][0];
            double endY = points[pnum][1];
            ArcSegment seg = new ArcSegment();
            boolean z = false;
            seg.linear = false;
            // Orientation 1 marks the segment reversed, which flips the sign of dx and picks the
            // other ellipse corner below.
            if (orientation == 1) {
                z = true;
            }
            seg.reversed = z;
            seg.startPos = p1;
            seg.endPos = p2;
            double span = p2 - p1;
            double invspan = 1.0 / span;
            seg.invSpan = invspan;
            if (3 == orientation) {
                seg.linear = true;
            }
            double x = endX - startX;
            double y = endY - startY;
            // A near-zero change in x or y would give a flattened quarter ellipse, so such
            // segments also fall back to a straight line.
            if (seg.linear || Math.abs(x) < 0.001d || Math.abs(y) < 0.001d) {
                seg.linear = true;
                seg.x0 = startX;
                seg.x1 = endX;
                seg.y0 = startY;
                seg.y1 = endY;
                seg.totalLength = Math.hypot(y, x);
                seg.lengthScale = seg.totalLength * invspan;
                // For straight segments, xBase and yBase hold the change per position unit, which
                // the query methods reuse as the slope; e.g. x moving 10 over a span of 2 gives 5.
                seg.xBase = x / span;
                seg.yBase = y / span;
            } else {
                seg.table = new double[101];
                seg.dx = (z ? -1 : 1) * x;
                seg.dy = y * (z ? 1 : -1);
                // For arcs, xBase and yBase instead hold the ellipse's corner point: (endX,
                // startY) when reversed, (startX, endY) otherwise.
                seg.xBase = z ? endX : startX;
                seg.yBase = z ? startY : endY;
                double dyInverse = startY - endY;
                // This is a static table on ArcSegment, so the same array is refilled for every
                // arc segment built here.
                double[] lengthTable = ArcSegment.lengthTable;
                double dp1 = 0.0d;
                double last_x = 0.0d;
                double last_y = 0.0d;
                // Samples the quarter ellipse at 91 angles, one degree apart from 0 to 90, and
                // sums chord lengths so that lengthTable[k] is the distance travelled up to k
                // degrees.
                for (int i2 = 0; i2 < 91; i2++) {
                    double ph = Math.toRadians(i2 * 90.0d / 90);
                    double sin_theta = Math.sin(ph);
                    double cos_theta = Math.cos(ph);
                    double x2 = sin_theta * x;
                    double y2 = cos_theta * dyInverse;
                    if (i2 > 0) {
                        dp1 += Math.hypot(x2 - last_x, y2 - last_y);
                        lengthTable[i2] = dp1;
                    }
                    last_x = x2;
                    last_y = y2;
                }
                seg.totalLength = dp1;
                // Normalizes the cumulative lengths to run from 0 to 1 so they can be searched by
                // arc-length fraction.
                for (int j = 0; j < 91; j++) {
                    lengthTable[j] /= dp1;
                }
                // Inverts the length table: entry j holds the angle fraction (degrees / 90) at
                // which j percent of the arc length is reached.
                for (int j2 = 0; j2 < seg.table.length; j2++) {
                    double key = (double) j2 / (seg.table.length - 1);
                    int index = Arrays.binarySearch(lengthTable, key);
                    if (index >= 0) {
                        seg.table[j2] = (double) index / 90;
                    } else if (index == -1) {
                        seg.table[j2] = 0.0d;
                    } else {
                        // binarySearch returned -(ip) - 1, so insertion is ip + 1 and lower is ip
                        // - 1, and the result interpolates between the two bracketing samples. For
                        // key 0.5 with 0.49 at 44 and 0.51 at 45, ip is 45 and the result is (0.5
                        // + 44) / 90.
                        int insertion = -index;
                        int lower = insertion - 2;
                        double lowValue = lengthTable[lower];
                        seg.table[j2] = ((key - lowValue) / (lengthTable[insertion - 1] - lowValue) + lower) / 90;
                    }
                }
                // Arc length covered per unit of position.
                seg.lengthScale = seg.totalLength * invspan;
            }
            this.segments[i] = seg;
        }
    }

    /**
     * Returns x at v. Before the first segment, it extends linearly from the start point using the
     * start slope, and past the last segment it does the same from the end. Otherwise it uses the
     * first segment whose endPos is at least v.
     */
    @Override
    public final double valueAt(double v) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (v < arcSegmentArr[0].startPos) {
            double d = arcSegmentArr[0].startPos;
            double dt = v - d;
            if (arcSegmentArr[0].linear) {
                return arcSegmentArr[0].xAt(d) + (arcSegmentArr[0].xBase * dt);
            }
            arcSegmentArr[0].locate(d);
            return arcSegmentArr[0].currentX() + (arcSegmentArr[0].currentDx() * dt);
        } else if (v > arcSegmentArr[arcSegmentArr.length - 1].endPos) {
            double d2 = arcSegmentArr[arcSegmentArr.length - 1].endPos;
            double dt2 = v - d2;
            if (arcSegmentArr[arcSegmentArr.length - 1].linear) {
                return arcSegmentArr[arcSegmentArr.length - 1].xAt(d2) + (arcSegmentArr[arcSegmentArr.length - 1].xBase * dt2);
            }
            arcSegmentArr[arcSegmentArr.length - 1].locate(d2);
            return arcSegmentArr[arcSegmentArr.length - 1].currentX() + (arcSegmentArr[arcSegmentArr.length - 1].currentDx() * dt2);
        } else {
            for (int i = 0; i < arcSegmentArr.length; i++) {
                if (v <= arcSegmentArr[i].endPos) {
                    if (arcSegmentArr[i].linear) {
                        return arcSegmentArr[i].xAt(v);
                    }
                    arcSegmentArr[i].locate(v);
                    return arcSegmentArr[i].currentX();
                }
            }
            // Reached only when no segment matches, for example when v is NaN and every comparison
            // is false.
            return Double.NaN;
        }
    }

    /**
     * Same lookup as valueAt, writing x to out[0] and y to out[1], so out needs at least two
     * slots.
     */
    @Override
    public final void valuesAt(double v, double[] out) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (v < arcSegmentArr[0].startPos) {
            double d = arcSegmentArr[0].startPos;
            double dt = v - d;
            if (arcSegmentArr[0].linear) {
                out[0] = arcSegmentArr[0].xAt(d) + (arcSegmentArr[0].xBase * dt);
                out[1] = arcSegmentArr[0].yAt(d) + (arcSegmentArr[0].yBase * dt);
                return;
            }
            arcSegmentArr[0].locate(d);
            out[0] = arcSegmentArr[0].currentX() + (arcSegmentArr[0].currentDx() * dt);
            out[1] = arcSegmentArr[0].currentY() + (arcSegmentArr[0].currentDy() * dt);
        } else if (v > arcSegmentArr[arcSegmentArr.length - 1].endPos) {
            double d2 = arcSegmentArr[arcSegmentArr.length - 1].endPos;
            double dt2 = v - d2;
            ArcSegment[] arcSegmentArr2 = this.segments;
            int length = arcSegmentArr2.length - 1;
            if (arcSegmentArr2[length].linear) {
                out[0] = arcSegmentArr2[length].xAt(d2) + (this.segments[length].xBase * dt2);
                out[1] = this.segments[length].yAt(d2) + (this.segments[length].yBase * dt2);
                return;
            }
            arcSegmentArr2[length].locate(v);
            out[0] = this.segments[length].currentX() + (this.segments[length].currentDx() * dt2);
            out[1] = this.segments[length].currentY() + (this.segments[length].currentDy() * dt2);
        } else {
            int index = 0;
            while (index < arcSegmentArr.length) {
                if (v <= arcSegmentArr[index].endPos) {
                    if (arcSegmentArr[index].linear) {
                        out[0] = arcSegmentArr[index].xAt(v);
                        out[1] = arcSegmentArr[index].yAt(v);
                        return;
                    }
                    arcSegmentArr[index].locate(v);
                    out[0] = arcSegmentArr[index].currentX();
                    out[1] = arcSegmentArr[index].currentY();
                    return;
                }
                index++;
            }
        }
    }

    /**
     * Single-precision variant of valuesAt. Results are computed in double and narrowed at the
     * end.
     */
    @Override
    public final void valuesAtFloat(double v, float[] out) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (v < arcSegmentArr[0].startPos) {
            double d = arcSegmentArr[0].startPos;
            double dt = v - d;
            if (arcSegmentArr[0].linear) {
                out[0] = (float) (arcSegmentArr[0].xAt(d) + (arcSegmentArr[0].xBase * dt));
                out[1] = (float) (arcSegmentArr[0].yAt(d) + (arcSegmentArr[0].yBase * dt));
                return;
            }
            arcSegmentArr[0].locate(d);
            out[0] = (float) (arcSegmentArr[0].currentX() + (arcSegmentArr[0].currentDx() * dt));
            out[1] = (float) (arcSegmentArr[0].currentY() + (arcSegmentArr[0].currentDy() * dt));
        } else if (v > arcSegmentArr[arcSegmentArr.length - 1].endPos) {
            double d2 = arcSegmentArr[arcSegmentArr.length - 1].endPos;
            double dt2 = v - d2;
            ArcSegment[] arcSegmentArr2 = this.segments;
            int length = arcSegmentArr2.length - 1;
            if (arcSegmentArr2[length].linear) {
                out[0] = (float) (arcSegmentArr2[length].xAt(d2) + (this.segments[length].xBase * dt2));
                out[1] = (float) (this.segments[length].yAt(d2) + (this.segments[length].yBase * dt2));
                return;
            }
            arcSegmentArr2[length].locate(v);
            out[0] = (float) this.segments[length].currentX();
            out[1] = (float) this.segments[length].currentY();
        } else {
            int index = 0;
            while (index < arcSegmentArr.length) {
                if (v <= arcSegmentArr[index].endPos) {
                    if (arcSegmentArr[index].linear) {
                        out[0] = (float) arcSegmentArr[index].xAt(v);
                        out[1] = (float) arcSegmentArr[index].yAt(v);
                        return;
                    }
                    arcSegmentArr[index].locate(v);
                    out[0] = (float) arcSegmentArr[index].currentX();
                    out[1] = (float) arcSegmentArr[index].currentY();
                    return;
                }
                index++;
            }
        }
    }

    /**
     * Unlike the value methods, this does not extrapolate: v is clamped to the covered range, so
     * outside it the slope equals the one at the nearest end.
     */
    @Override
    public final double slopeAt(double v) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (v < arcSegmentArr[0].startPos) {
            v = arcSegmentArr[0].startPos;
        }
        if (v > arcSegmentArr[arcSegmentArr.length - 1].endPos) {
            v = arcSegmentArr[arcSegmentArr.length - 1].endPos;
        }
        for (int i = 0; i < arcSegmentArr.length; i++) {
            if (v <= arcSegmentArr[i].endPos) {
                if (arcSegmentArr[i].linear) {
                    return arcSegmentArr[i].xBase;
                }
                arcSegmentArr[i].locate(v);
                return arcSegmentArr[i].currentDx();
            }
        }
        return Double.NaN;
    }

    /**
     * Writes the x and y slopes to out, with the same clamping as slopeAt.
     */
    @Override
    public final void slopeValuesAt(double v, double[] out) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (v < arcSegmentArr[0].startPos) {
            v = arcSegmentArr[0].startPos;
        } else if (v > arcSegmentArr[arcSegmentArr.length - 1].endPos) {
            v = arcSegmentArr[arcSegmentArr.length - 1].endPos;
        }
        for (int i = 0; i < arcSegmentArr.length; i++) {
            if (v <= arcSegmentArr[i].endPos) {
                if (arcSegmentArr[i].linear) {
                    out[0] = arcSegmentArr[i].xBase;
                    out[1] = arcSegmentArr[i].yBase;
                    return;
                }
                arcSegmentArr[i].locate(v);
                out[0] = arcSegmentArr[i].currentDx();
                out[1] = arcSegmentArr[i].currentDy();
                return;
            }
        }
    }

    /**
     * Hands back the very array passed to the constructor, not a copy.
     */
    @Override
    public final double[] getTimePoints() {
        return this.positions;
    }
}
