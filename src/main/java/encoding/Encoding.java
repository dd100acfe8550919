package encoding;

/**
 * The stroke database's key for a text.
 *
 * <p>The app's text codec is not part of this program: encode hands its input on unchanged.
 */
public final class Encoding {
    private Encoding() {
    }

    /** The text unchanged (the app's text codec is not part of this program). */
    public static String encode(String text) {
        return text;
    }
}
