/* Stand-in for CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL (R8-renamed k2.a_2.b):
 * interpolates centre and radius between two reveal infos. */
package k2;

import android.animation.TypeEvaluator;

public final class a_2 implements TypeEvaluator<d_2> {
    public static final TypeEvaluator<d_2> b = new a_2();

    private a_2() {
    }

    @Override
    public d_2 evaluate(float fraction, d_2 start, d_2 end) {
        return new d_2(start.a + (end.a - start.a) * fraction,
                start.b + (end.b - start.b) * fraction,
                start.c + (end.c - start.c) * fraction);
    }
}
