package app.collection;

import java.util.HashMap;

/**
 * Map from an animation to the time it was scheduled to start.
 */
public final class CompactMap extends HashMap<Object, Object> {
    public CompactMap(int initialCapacity) {
        super(initialCapacity);
    }
}
