/* Stand-in for kotlin.collections.EmptySet (R8-renamed V5.t_2): a is the real SetsKt.emptySet(). */
package V5;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class t_2 {
    public static final Set a = SetsKt.emptySet();

    private t_2() {
    }
}
