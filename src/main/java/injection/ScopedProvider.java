/*
 * Computes the delegate's value at most once, using double-checked locking on volatile fields.
 * After the first successful get the delegate reference is dropped.
 */
package injection;

import javax.inject.Provider;

/** A {@link Provider} which lazy-loads its value the first time {@link #get} is called. */
public final class ScopedProvider implements Provider {
    /**
     * Sentinel compared by identity, so a delegate that returns null has its null cached like any
     * other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile DelegateProvider delegate;
    public volatile Object instance;

    /**
     * Wraps the given delegate in a ScopedProvider, unless it already is one.
     */
    public static Provider of(DelegateProvider delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        } else {
            ScopedProvider scopedProvider = new ScopedProvider();
            scopedProvider.instance = UNINITIALIZED;
            scopedProvider.delegate = delegate;
            return scopedProvider;
        }
    }

    @Override
    public final Object get() {
        Object result = instance;
        // Fast path without locking: once the value is set, a single volatile read returns it.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    Object result2 = delegate.get();
                    // Re-read after the delegate call, because a recursive get() on this provider
                    // may already have stored a value. The same object is accepted, and a
                    // different one throws.
                    Object currentValue = instance;
                    if (currentValue != UNINITIALIZED && currentValue != result2) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentValue
                                        + " & "
                                        + result2
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = result2;
                    // Dropping the delegate lets it be collected, and later calls take the fast
                    // path instead.
                    delegate = null;
                    result = result2;
                }
            }
        }
        return result;
    }
}
