package app.lang;

import h6.a_2;

/**
 * A lazy value read with get().
 */
public class Lazy extends lazy.Lazy {
    public Lazy(a_2 initializer) {
        super(initializer);
    }

    public Lazy(Object initializer) {
        super(initializer);
    }

    public final Object get() {
        return getValue();
    }
}
