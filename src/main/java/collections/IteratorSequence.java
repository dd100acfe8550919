package collections;

import app.sequence.Sequence;

import java.util.Iterator;

/**
 * A sequence over an existing iterator; it can be walked once.
 */
public final class IteratorSequence implements Sequence {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
