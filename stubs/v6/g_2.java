/* Stand-in for kotlin.text.StringsKt (R8-renamed v6.g_2): F is contains, P is split, both with their defaults
   (case-sensitive, no limit), handed on to the real StringsKt. */
package v6;

import java.util.List;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean F(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static List<String> P(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
