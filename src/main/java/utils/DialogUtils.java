package utils;

import lazy.LazyValue;

/**
 * Lazy shared clients of the cloud services.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A lazy value made by factory (a no-argument function) on first read. */
    public static Object lazyValue(Object factory) {
        return new LazyValue(factory);
    }
}
