/* Stand-in for kotlin.text.StringsKt__StringsJVMKt.replace$default (R8-renamed o_2, named in package app.text2 by
   the code): y replaces every oldValue with newValue, case-sensitive, handed on to the real StringsKt.replace. */
package app.text2;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    public static String y(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
