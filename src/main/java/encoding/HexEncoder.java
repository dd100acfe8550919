package encoding;

import app.util.AppUtils;

/**
 * Hex text of bytes.
 */
public final class HexEncoder {
    private HexEncoder() {
    }

    /** Lowercase hex, two digits per byte. */
    public static String toHex(byte[] bytes) {
        return AppUtils.toHex(bytes);
    }
}
