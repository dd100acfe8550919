package ui;

import h6.a_2;

import util.LazyUtils;

/**
 * Lazy shared instances.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A lazy value made by factory on first read. */
    public static Object createLazy(a_2 factory) {
        return LazyUtils.lazy(factory);
    }
}
