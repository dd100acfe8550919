package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that can be walked only once: the first iterator() hands out the wrapped sequence's
 * iterator, any later call throws.
 */
public final class WrappedSequence implements Sequence {
    private final AtomicReference<Sequence> source;

    public WrappedSequence(final Sequence source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public final Iterator iterator() {
        Sequence sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
