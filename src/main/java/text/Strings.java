package text;

/**
 * String builder helpers.
 */
public final class Strings {
    private Strings() {
    }

    /** A builder already holding prefix, value and suffix, for further appends. */
    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
