/* Stand-in for kotlin.collections.ArraysKt (second R8 copy Z5.h_2): S is asList, handed on to the real
   ArraysKt.asList. */
package Z5;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class h_2 {
    private h_2() {
    }

    public static <T> List<T> S(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
