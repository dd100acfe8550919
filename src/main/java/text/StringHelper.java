package text;

/**
 * String helpers.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The three parts in order; a null part is written as "null". */
    public static String concat(String first, String second, Object third) {
        return first + second + third;
    }
}
