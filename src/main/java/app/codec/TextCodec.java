package app.codec;

/**
 * The app's hidden-text codec for stored texts and their lookup keys.
 *
 * The app's text codec is not part of this program: a stored text is the text after a
 * two-character salt, its key the text itself.
 */
public final class TextCodec {
    private TextCodec() {
    }

    /** The stored form: a two-character salt before the text (AppUtils.withRandomPrefix). */
    public static String encode(String text) {
        return app.print.AppUtils.withRandomPrefix(text);
    }

    /** Hands the text on unchanged (the app's text codec is not part of this program). */
    public static String toKey(String text) {
        return text;
    }
}
