/*
 * Wraps a factory in a LazyValue; DialogUtils.createLazy routes its lazy instances through here.
 */
package util;

import h6.a_2;

import lazy.LazyValue;

/**
 * Makes synchronized lazy values.
 */
public final class LazyUtils {
    /**
     * Private so the class is used only through its static method.
     */
    private LazyUtils() {
    }

    public static LazyValue lazy(a_2 initializer) {
        return new LazyValue(initializer);
    }
}
