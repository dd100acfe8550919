/*
 * An immutable pair, equal to another pair when both parts are equal by Objects.equals, nulls
 * included.
 */
package app.lang;

import java.io.Serializable;
import java.util.Objects;

/**
 * Two values kept together.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // The first part is weighted by 31, so swapped parts usually hash differently: (1, 2)
        // gives 33, while (2, 1) gives 63.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
