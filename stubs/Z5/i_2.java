/* Stand-in for kotlin.collections.CollectionsKt (second R8 copy Z5.i_2): take, toMutableList and toSet, handed on
   to the real CollectionsKt. */
package Z5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    /** take */
    public static <T> List<T> i0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toMutableList (an ArrayList copy) */
    public static <T> ArrayList<T> n0(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** toSet */
    public static <T> Set<T> q0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
