package codec;

/**
 * The app's text codec for stored text.
 */
public final class TextCodec {
    private TextCodec() {
    }

    /**
     * The stored form: a two-character salt before the text (app.print.AppUtils.withRandomPrefix).
     */
    public static String encode(String text) {
        return app.print.AppUtils.withRandomPrefix(text);
    }
}
