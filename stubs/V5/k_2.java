/* Stand-in for kotlin.collections.CollectionsKt__IterablesKt (R8-renamed V5.k_2): W0 is
   collectionSizeOrDefault(10), handed on to the real CollectionsKt. */
package V5;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> int W0(Iterable<? extends T> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
