package app.color;

/**
 * Colour alpha helper.
 */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    /** The colour's RGB with the given alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
