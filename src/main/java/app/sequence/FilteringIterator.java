/*
 * A lazy iterator with two modes that share one look-ahead slot. Mode 0 is built from a
 * ComposedSequence and pulls transformed values through a MappedIterator over its first sequence.
 * Mode 1 is built from a MappedSequence and walks that sequence's raw source. The state field is
 * -1 when no look-ahead has been computed, 1 when nextItem holds the next element, and 0 when the
 * iterator is exhausted. Both hasNext and next compute the look-ahead when state is -1.
 */
package app.sequence;

import functions.BillingStateSink;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final Sequence source;
    public int state;
    public final Iterator iterator;
    public final int mode;

    public FilteringIterator(final ComposedSequence composedSequence) {
        mode = 0;
        source = composedSequence;
        iterator = new MappedIterator((MappedSequence) composedSequence.first);
        state = -1;
    }

    // Skips elements the predicate accepts.
    public void advanceFiltered() {
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // With a kind 0 mapper the test is whether the value is null, so values that mapped to
            // null are skipped and the others are yielded.
            if (!(Boolean) ((CursorMapper) ((ComposedSequence) source).second).apply(next)) {
                nextItem = next;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    // Stops at the first element the predicate rejects.
    public void advanceMapped() {
        if (iterator.hasNext()) {
            final Object next = iterator.next();
            if ((Boolean) ((BillingStateSink) ((MappedSequence) source).transform).apply(next)) {
                state = 1;
                nextItem = next;
                return;
            }
        }
        // Exhaustion is final: state 0 is never reset, so later calls never pull from the source
        // again, and next throws.
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
            {
                if (state == -1) {
                    advanceFiltered();
                }
                return state == 1;
            }
            default:
            {
                if (state == -1) {
                    advanceMapped();
                }
                return state == 1;
            }
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
            {
                if (state == -1) {
                    advanceFiltered();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                final Object nextItem = this.nextItem;
                // Clearing the slot drops the held reference, and resetting state to -1 makes the
                // next call look ahead again.
                this.nextItem = null;
                state = -1;
                return nextItem;
            }
            default:
            {
                if (state == -1) {
                    advanceMapped();
                }
                if (state == 0){
                    throw new NoSuchElementException();
                }
                final Object nextItem = this.nextItem;
                this.nextItem = null;
                state = -1;
                return nextItem;
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0 :
            {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default:
            {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public FilteringIterator(final MappedSequence mappedSequence) {
        mode = 1;
        source = mappedSequence;
        // Mode 1 iterates the untransformed source; its transform is used only as the
        // continue-while predicate.
        iterator = mappedSequence.source.iterator();
        state = -1;
    }
}
