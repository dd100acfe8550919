/*
 * Applies the parent sequence's transform lazily, once per element, as next is called. It has no
 * look-ahead and forbids removal.
 */
package app.sequence;

import functions.BillingStateSink;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final MappedSequence parent;
    public final Iterator iterator;

    public MappedIterator(final MappedSequence parent) {
        this.parent = parent;
        iterator = parent.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The transform is cast to BillingStateSink here, so it must implement that interface.
        return ((BillingStateSink) parent.transform).apply(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
