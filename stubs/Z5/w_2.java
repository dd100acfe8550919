/* Stand-in for kotlin.collections.MapsKt (second R8 copy Z5.w_2): y0 is mapOf(vararg pairs), an insertion-ordered
   map of the pairs (a later pair with the same key wins), as MapsKt.mapOf makes it. */
package Z5;

import java.util.LinkedHashMap;
import java.util.Map;

public final class w_2 {
    private w_2() {
    }

    public static <K, V> Map<K, V> y0(U5.Pair<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (U5.Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
