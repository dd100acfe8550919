/*
 * A shared singleton sequence with no elements; every iterator call returns the same empty
 * iterator.
 */
package app.sequence;

import collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE;

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    static {
        INSTANCE = new EmptySequence();
    }
}
