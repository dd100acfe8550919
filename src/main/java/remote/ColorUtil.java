package remote;

import android.graphics.Color;

import app.edgetoedge.ResolvedInsets;

/**
 * Colour and inset helpers of the edge-to-edge screens. An instance carries only its kind; the
 * one kind created (19) is ActionSheetDialog's companion, which holds nothing else.
 */
public final class ColorUtil {
    public final int kind;

    public ColorUtil(int kind) {
        this.kind = kind;
    }

    /**
     * True when the colour is light enough that dark bar icons read on it: relative luminance
     * above one half. White gives true, black and the dark greys false.
     */
    public static boolean isLightColor(int color) {
        return Color.luminance(color) > 0.5f;
    }

    /**
     * The room each side needs: the larger of the system-bar and the display-cutout inset on that
     * side. Bars (0, 24, 0, 48) and cutout (0, 80, 0, 0) give (0, 80, 0, 48).
     */
    public static ResolvedInsets resolveInsets(E.b_2 bars, E.b_2 cutout) {
        return new ResolvedInsets(Math.max(bars.a, cutout.a), Math.max(bars.b, cutout.b),
                Math.max(bars.c, cutout.c), Math.max(bars.d, cutout.d));
    }

    /** The same for the framework's insets. */
    public static ResolvedInsets resolveInsets(android.graphics.Insets bars, android.graphics.Insets cutout) {
        return new ResolvedInsets(Math.max(bars.left, cutout.left), Math.max(bars.top, cutout.top),
                Math.max(bars.right, cutout.right), Math.max(bars.bottom, cutout.bottom));
    }
}
