/*
 * A stateless empty map shared through INSTANCE; AbstractMap derives get, size and containsKey
 * from entrySet, so each lookup misses and size is 0.
 */
package collections;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The shared immutable empty map.
 */
public final class EmptyMapValue extends AbstractMap<Object, Object> implements Serializable {
    public static final EmptyMapValue INSTANCE = new EmptyMapValue();

    private EmptyMapValue() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
