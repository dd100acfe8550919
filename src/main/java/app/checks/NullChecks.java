package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks as the permission and card helpers call them; each hands on to Kotlin's
 * own Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression (e.g. "getString(...)") when value is null. */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws UninitializedPropertyAccessException naming the lateinit property. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
