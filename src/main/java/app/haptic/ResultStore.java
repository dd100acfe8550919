package app.haptic;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Results handed from a picker screen back to its caller, by key.
 */
public final class ResultStore {
    /** The shared store, made on first use. */
    public static final Lazy holder = LazyKt.lazy(new kotlin.jvm.functions.Function0<Map>() {
        @Override
        public Map invoke() {
            return new ConcurrentHashMap();
        }
    });

    private ResultStore() {
    }

    /** Keeps the value under key in the store. */
    public static void put(Map store, String key, Object value) {
        store.put(key, value);
    }
}
