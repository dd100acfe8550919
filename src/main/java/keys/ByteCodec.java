package keys;

import java.nio.charset.StandardCharsets;

/**
 * The byte/text conversions of the key parts.
 *
 * <p>The app's text codec is not part of this program: these methods hand their input on
 * unchanged (the characters as their UTF-8 bytes, and back).
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    /** The text's characters as bytes, unchanged (the app's codec is not part of this program). */
    public static byte[] decodeHex(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The bytes as text, unchanged (the app's codec is not part of this program). */
    public static String encodeHex(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
