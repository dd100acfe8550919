package app.data;

import lazy.LazyValue;

/**
 * Owner of the app's data access; one per process, built on first use through {@link #instance}.
 */
public final class DataManager {
    public static final Object instance = new LazyValue(new h6.a_2() {
        @Override
        public Object c() {
            return new DataManager();
        }
    });
}
