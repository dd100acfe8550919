/* Stand-in for kotlin.text.StringsKt__StringsJVMKt.replace$default (R8-renamed v6.o_2): E replaces every
   oldValue with newValue, case-sensitive, handed on to the real StringsKt.replace. */
package v6;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    public static String E(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
