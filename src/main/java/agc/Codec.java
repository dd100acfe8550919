package agc;

import java.nio.charset.StandardCharsets;

/**
 * Reads the stored crypto component.
 *
 * <p>The app's text codec is not part of this program: decode hands its input on unchanged.
 */
public final class Codec {
    private Codec() {
    }

    /** The text's characters as UTF-8 bytes, unchanged (the app's text codec is not part of this program). */
    public static byte[] decode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
