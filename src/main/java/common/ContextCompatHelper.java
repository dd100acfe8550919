package common;



/**
 * Small resource and text helpers of the app (static only).
 */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    /** Appends value and suffix to builder and returns its text. */
    public static String appendAndBuild(String value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
