package app.sequence;

import functions.BillingStateSink;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates a generated ComposedSequence (mode 1): the first element is what first (a function of
 * no arguments) gives, each further one is second (the next-value function) applied to the one
 * before; the sequence ends at the first null.
 */
public final class GeneratedIterator implements Iterator, KMappedMarker {
    public final ComposedSequence sequence;
    public Object nextItem;
    /**
     * -2: not started; -1: next element not computed yet; 1: nextItem holds it; 0: exhausted.
     */
    public int state = -2;

    public GeneratedIterator(final ComposedSequence sequence) {
        this.sequence = sequence;
    }

    private void computeNext() {
        if (state == -2) {
            nextItem = ((kotlin.jvm.functions.Function0) sequence.first).invoke();
        } else {
            nextItem = ((BillingStateSink) sequence.second).invoke(nextItem);
        }
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (state < 0) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state < 0) {
            computeNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        // nextItem is kept: the following element is computed from it.
        state = -1;
        return nextItem;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
