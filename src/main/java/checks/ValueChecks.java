package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and null checks as the style enums call them; each hands on to Kotlin's own
 * Intrinsics.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** True when the boxed value is non-null and equal to the float. */
    public static boolean areEqual(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
