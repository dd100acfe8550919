package textutil;



/**
 * Small resource and text helpers of the app (static only).
 */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }
    /** The three parts in order. */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
