/* Stand-in for kotlin.collections.ArraysKt (R8-renamed V5.h_2): a0 is asList / listOf(vararg), handed on to the real
   ArraysKt.asList. */
package V5;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class h_2 {
    private h_2() {
    }

    public static List a0(Object... elements) {
        return ArraysKt.asList(elements);
    }
}
