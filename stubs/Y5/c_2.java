/* Stand-in for the enum kotlin.LazyThreadSafetyMode (second R8 copy Y5.c_2): the app only reads its $VALUES array.
   Each value wraps the real kotlin.LazyThreadSafetyMode of the same name. */
package Y5;

import kotlin.LazyThreadSafetyMode;

public final class c_2 {
    public static final c_2[] $VALUES = {
            new c_2(LazyThreadSafetyMode.SYNCHRONIZED),
            new c_2(LazyThreadSafetyMode.PUBLICATION),
            new c_2(LazyThreadSafetyMode.NONE)};

    public final LazyThreadSafetyMode mode;

    private c_2(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return mode.toString();
    }
}
