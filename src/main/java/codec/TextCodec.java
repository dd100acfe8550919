package codec;

/**
 * The app's text codec for stored text.
 */
public final class TextCodec {
    private TextCodec() {
    }

    /**
     * Hands text on unchanged: the app's text codec is not part of this program.
     */
    public static String encode(String text) {
        return text;
    }
}
