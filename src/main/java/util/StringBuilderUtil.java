package util;

/**
 * Message building.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder holding the three parts in order, for the caller to finish. */
    public static StringBuilder of(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
