package app.text2;

import java.util.Iterator;

import app.sequence.ComposedSequence;

/**
 * The iterator of a {@link ComposedSequence} in its text mode (any mode but 0 and 1). No caller
 * creates a sequence in that mode, so it has nothing to walk: asking for an element fails.
 */
public final class TextIterator implements Iterator {
    public final ComposedSequence sequence;

    public TextIterator(ComposedSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("ComposedSequence mode " + sequence.mode + " is created by no caller");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("ComposedSequence mode " + sequence.mode + " is created by no caller");
    }
}
