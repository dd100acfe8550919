package lazy;

import functions.Action;

import h6.a_2;

/**
 * A value made by its initializer on first access and kept afterwards. Access is synchronized,
 * so the initializer runs once. The initializer is a no-argument function, or an Action, which
 * is called with null.
 *
 * The app reads lazy values under several names (Lazy.get, Lazy.a, LazyValue.getValue); they
 * are this one class and its subclasses, so a value made by any factory can be read by all.
 */
public class Lazy extends U5.g_2 {
    private Object initializer;
    private Object value;
    private boolean initialized;

    public Lazy(a_2 initializer) {
        this.initializer = initializer;
    }

    public Lazy(Object initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (!initialized) {
            value = initializer instanceof Action ? ((Action) initializer).invoke(null) : ((kotlin.jvm.functions.Function0) initializer).invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    public final synchronized boolean isInitialized() {
        return initialized;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
