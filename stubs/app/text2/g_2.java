/* Stand-in for kotlin.text.StringsKt (R8-renamed g_2, named in package app.text2 by the code): A is first, F is
   isBlank, N is trim, handed on to the real StringsKt. */
package app.text2;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static char A(String text) {
        return StringsKt.first(text);
    }

    public static boolean F(String text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence N(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
