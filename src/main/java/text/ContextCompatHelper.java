package text;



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
}
