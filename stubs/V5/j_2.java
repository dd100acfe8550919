/* Stand-in for kotlin.collections.CollectionsKt__CollectionsKt (R8-renamed V5.j_2): getLastIndex, listOf,
   mutableListOf and throwIndexOverflow, handed on to the real CollectionsKt. */
package V5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    /** getLastIndex */
    public static <T> int S0(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> T0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg) */
    @SafeVarargs
    public static <T> List<T> U0(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** throwIndexOverflow */
    public static void V0() {
        CollectionsKt.throwIndexOverflow();
    }
}
