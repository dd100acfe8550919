/* Stand-in for kotlin.collections.MapsKt (R8-renamed V5.w_2): d0 is mapOf(pair), a one-entry read-only map as
   MapsKt.mapOf(Pair) makes it. */
package V5;

import java.util.Collections;
import java.util.Map;

public final class w_2 {
    private w_2() {
    }

    public static <K, V> Map<K, V> d0(U5.Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.a, pair.b);
    }
}
