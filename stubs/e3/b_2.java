/* Stand-in for androidx.core.math.MathUtils.clamp(int, int, int) (R8-renamed e3.b_2). */
package e3;

public final class b_2 {
    private b_2() {
    }

    public static int d(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
