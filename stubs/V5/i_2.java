/* Stand-in for kotlin.collections.CollectionsKt (the ___CollectionsKt facade, R8-renamed V5.i_2): each renamed
   method hands on to the real CollectionsKt function it stands for. */
package V5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    private i_2() {
    }

    /** contains */
    public static <T> boolean Y0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** firstOrNull */
    public static <T> T a1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * joinToString$default: bits of mask mark the arguments left at their default (1 prefix, 2 postfix,
     * 5 transform); limit and truncated always take theirs.
     */
    public static <T> String d1(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** lastOrNull */
    public static <T> T g1(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(elements) */
    public static <T> List<T> i1(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(element) */
    public static <T> List<T> j1(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** sortedWith */
    public static <T> List<T> m1(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toFloatArray */
    public static float[] p1(Collection<Float> collection) {
        return CollectionsKt.toFloatArray(collection);
    }

    /** toList */
    public static <T> List<T> r1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList (an ArrayList copy) */
    public static <T> ArrayList<T> s1(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** toMutableSet */
    public static <T> Set<T> u1(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toSet */
    public static <T> Set<T> v1(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
