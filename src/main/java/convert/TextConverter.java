package convert;

/**
 * Prepares a text for the app's hidden-text codec (its result goes straight to Encoding.encode).
 */
public final class TextConverter {
    private TextConverter() {
    }

    /**
     * The app's text codec is not part of this program: the text is handed on unchanged.
     */
    public static String convert(String text) {
        return text;
    }
}
