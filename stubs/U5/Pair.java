/* Stand-in for kotlin.Pair under the readable renamed name U5.Pair (twin of the R8 name U5.d_2): the app reads it
   both as a/b (R8 field names) and as first/second, so both names are kept, holding the same two values. */
package U5;

import java.io.Serializable;
import java.util.Objects;

public class Pair<A, B> implements Serializable {
    public final A a;
    public final B b;
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.a = first;
        this.b = second;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && Objects.equals(a, ((Pair<?, ?>) other).a) && Objects.equals(b, ((Pair<?, ?>) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
