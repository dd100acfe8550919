package compat;

import android.content.Context;

/**
 * Colour lookups of the handwriting board.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** The colour resource id as a colour (no theme). */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
