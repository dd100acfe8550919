package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks as the settings adapters call them; each hands on to
 * Kotlin's own Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality: two nulls are equal, otherwise a.equals(b). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws UninitializedPropertyAccessException naming the lateinit property. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
