package text;



/**
 * Small resource and text helpers of the app (static only).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The three parts in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
