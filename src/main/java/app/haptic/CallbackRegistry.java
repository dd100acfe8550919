/*
 * A single shared registry of callbacks by key: instance is made eagerly, and lazyInstance's
 * factory returns that same object, so both lead to one concurrent map.
 */
package app.haptic;

import h6.a_2;

import java.util.concurrent.ConcurrentHashMap;

import lazy.LazyValue;

/**
 * Callbacks that a picker screen calls back into, by key.
 */
public final class CallbackRegistry {
    public static final CallbackRegistry instance = new CallbackRegistry();
    public static final Object lazyInstance = new LazyValue(new a_2() {
        @Override
        public Object c() {
            return instance;
        }
    });

    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();

    private CallbackRegistry() {
    }
}
