/* Stand-in for kotlin.ranges.IntProgression (R8-renamed o6.a_2, fields a = first, b = last, c = step); last is
   computed by the real kotlin.internal.ProgressionUtilKt. */
package o6;

import kotlin.internal.ProgressionUtilKt;

public class a_2 {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int first, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.a = first;
        this.b = ProgressionUtilKt.getProgressionLastElement(first, endInclusive, step);
        this.c = step;
    }

    @Override
    public String toString() {
        return c > 0 ? a + ".." + b + " step " + c : a + " downTo " + b + " step " + -c;
    }
}
