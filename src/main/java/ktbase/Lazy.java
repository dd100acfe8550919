package ktbase;

/**
 * A lazy value read with a().
 */
public class Lazy extends app.lang.Lazy {
    public Lazy(Object initializer) {
        super(initializer);
    }

    public final Object a() {
        return getValue();
    }
}
