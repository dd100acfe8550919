/* Stand-in for kotlin.Triple (R8-renamed Y5.h_2, fields a = first, b = second, c = third). */
package Y5;

import java.io.Serializable;
import java.util.Objects;

public final class h_2<A, B, C> implements Serializable {
    public final A a;
    public final B b;
    public final C c;

    public h_2(A first, B second, C third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2<?, ?, ?> that = (h_2<?, ?, ?>) other;
        return Objects.equals(a, that.a) && Objects.equals(b, that.b) && Objects.equals(c, that.c);
    }

    @Override
    public int hashCode() {
        // Objects.hash seeds with 1, so values differ from kotlin.Triple's data-class hash, which
        // starts from first's hash.
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ", " + c + ")";
    }
}
