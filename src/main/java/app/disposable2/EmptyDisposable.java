package app.disposable2;

/**
 * A singleton enum queue implementation that is always empty and never accepts any values.
 */
public enum EmptyDisposable implements J5.a_2 {

    /**
     * The two constants behave identically, so they differ only by identity.
     */
    INSTANCE,

    NEVER
    ;

    @Override
    public void a() {
        // nothing to do
    }

    @Override
    public boolean offer(Object v) {
        // This queue never accepts values, so offering always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
        // nothing to do
    }

    @Override
    public int d() {
        return 2;
    }
}
