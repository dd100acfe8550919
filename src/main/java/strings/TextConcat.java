package strings;



/**
 * Small resource and text helpers of the app (static only).
 */
public final class TextConcat {
    private TextConcat() {
    }

    /** The three parts in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
