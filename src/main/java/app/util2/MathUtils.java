package app.util2;

import app.common.util.AppUtils;

/**
 * Number helpers.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** value limited to the range [min, max]. */
    public static int clamp(int value, int min, int max) {
        return AppUtils.clamp(value, min, max);
    }
}
