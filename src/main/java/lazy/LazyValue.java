package lazy;

/**
 * The lazy value the factories make; it can be read under every lazy name.
 */
public final class LazyValue extends ktbase.Lazy {
    public LazyValue(Object initializer) {
        super(initializer);
    }
}
