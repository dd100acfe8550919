/* Stand-in for kotlin.collections.CollectionsKt__CollectionsKt (second R8 copy Z5.j_2): Q is throwIndexOverflow. */
package Z5;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static void Q() {
        CollectionsKt.throwIndexOverflow();
    }
}
