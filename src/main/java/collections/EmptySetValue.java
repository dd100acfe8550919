package collections;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The shared immutable empty set, as the plan code reads it.
 */
public final class EmptySetValue extends AbstractSet<Object> implements Serializable {
    public static final EmptySetValue INSTANCE = new EmptySetValue();

    private EmptySetValue() {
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
