/* Stand-in for kotlin.Pair (third R8 copy Y5.d_2): the same pair as U5.d_2, fields a = first, b = second. */
package Y5;

public final class d_2<A, B> extends U5.d_2<A, B> {
    public d_2(A first, B second) {
        super(first, second);
    }
}
