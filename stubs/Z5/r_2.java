/* Stand-in for kotlin.collections.EmptyList (second R8 copy Z5.r_2): a is the real CollectionsKt.emptyList(). */
package Z5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    public static final List a = CollectionsKt.emptyList();

    private r_2() {
    }
}
