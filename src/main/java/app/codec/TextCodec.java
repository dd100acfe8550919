package app.codec;

/**
 * The app's hidden-text codec for stored texts and their lookup keys.
 *
 * The app's text codec is not part of this program: both methods hand their input on unchanged.
 */
public final class TextCodec {
    private TextCodec() {
    }

    /** Hands the text on unchanged (the app's text codec is not part of this program). */
    public static String encode(String text) {
        return text;
    }

    /** Hands the text on unchanged (the app's text codec is not part of this program). */
    public static String toKey(String text) {
        return text;
    }
}
