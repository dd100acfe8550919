/*
 * A stateless empty set shared through INSTANCE; iteration uses the shared EmptyIterator, so
 * contains finds nothing and removal through the iterator throws.
 */
package collections;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The shared immutable empty set.
 */
public final class EmptySet extends AbstractSet<Object> implements Serializable {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {
    }

    @Override
    public Iterator<Object> iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public int size() {
        return 0;
    }
}
