/* Stand-in for kotlin.Pair (R8-renamed U5.d_2, fields a = first, b = second). It is a U5.Pair, so code that reads
   the same object through the readable name U5.Pair sees it too. */
package U5;

public class d_2<A, B> extends Pair<A, B> {
    public d_2(A first, B second) {
        super(first, second);
    }
}
