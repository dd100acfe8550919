/*
 * Each call wraps the initializer in a new LazyValue; nothing is cached here.
 */
package lazy;

import h6.a_2;

/**
 * Makes synchronized lazy values.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(a_2 initializer) {
        return new LazyValue(initializer);
    }
}
