/* Stand-in for kotlin.ranges.IntRange (R8-renamed o6.c_2, constructed with its step): d is the empty range. */
package o6;

public final class c_2 extends a_2 {
    public static final c_2 d = new c_2(1, 0, 1);

    public c_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
