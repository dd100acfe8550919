package paths;

/**
 * Builds slash-separated paths and URLs piece by piece.
 */
public final class PathBuilder {
    private PathBuilder() {
    }

    /** A builder holding first followed by second, ready for further pieces. */
    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
