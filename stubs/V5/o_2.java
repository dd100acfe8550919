/* Stand-in for kotlin.collections.CollectionsKt__MutableCollectionsKt.addAll (R8-renamed V5.o_2): X0(elements,
   destination) adds all elements to destination, handed on to the real CollectionsKt.addAll. */
package V5;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static <T> boolean X0(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
