/*
 * Pairs a first value with a second function and, depending on mode, hands itself to a different
 * iterator. Mode 0 gives a FilteringIterator, which casts first to MappedSequence and second to
 * CursorMapper, so those types are required. Mode 1 gives a GeneratedIterator and any other mode a
 * TextIterator.
 */
package app.sequence;

import app.text2.TextIterator;

import functions.BiFunction;
import functions.BillingStateSink;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ComposedSequence implements Sequence {
    public final Object first;
    public final Object second;
    public final int mode;

    public ComposedSequence(final Object first, final BillingStateSink second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0 :
            {
                return new FilteringIterator(this);
            }
            case 1:
            {
                return new GeneratedIterator(this);
            }
            default :
            {
                return new TextIterator(this);
            }
        }
    }

    public ComposedSequence(final String s, final BiFunction second) {
        // This constructor always uses mode 2 and rejects a null input string.
        mode = 2;
        Intrinsics.checkNotNullParameter(s, "input");
        first =  s;
        this.second = second;
    }
}
