/* Stand-in for kotlin.Lazy / SynchronizedLazyImpl (R8-renamed U5.g_2, getValue renamed a()). It hands on to the
   real kotlin.LazyKt.lazy and is itself a kotlin.Lazy, so Kotlin code reading .value works on it, and a Y5.g_2,
   the other name the app reads its lazy singletons under. */
package U5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class g_2<T> implements Lazy<T>, Y5.g_2 {
    private final Lazy<T> lazy;

    public g_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /** For the app's own lazy values (lazy.Lazy), which keep their value and override the readers. */
    protected g_2() {
        this.lazy = null;
    }

    public T a() {
        return getValue();
    }

    /** As Y5.g_2: a lazy value is no coroutine context element; it has no key and holds none. */
    @Override
    public Object getKey() {
        return null;
    }

    @Override
    public Object k(Object key) {
        return null;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
