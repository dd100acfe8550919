/* Stand-in for kotlin.text.StringsKt (R8-renamed r6.g_2): N is trim, handed on to the real StringsKt. */
package r6;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static CharSequence N(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
