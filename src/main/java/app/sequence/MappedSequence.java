/*
 * A sequence over a source plus a transform. The transform is used as a continue-while predicate
 * in mode 0 and is applied to each element in any other mode.
 */
package app.sequence;

import functions.BillingStateSink;

import runtime.DeferredValue;

import java.util.Iterator;

public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final DeferredValue transform;
    public final int mode;

    public MappedSequence(final Sequence source, final BillingStateSink transform, final int mode) {
        this.mode = mode;
        switch (mode) {
            case 1 :
            {
                this.source = source;
                // The transform must also be a DeferredValue, or this cast throws
                // ClassCastException during construction.
                this.transform = (DeferredValue)transform;
                break;
            }
            default :
            {
                this.source = source;
                this.transform = (DeferredValue)transform;
                break;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0 :
            {
                return new FilteringIterator(this);
            }
            default :
            {
                return new MappedIterator(this);
            }
        }
    }
}
