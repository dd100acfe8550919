/*
 * Static helpers that build sequences from iterators or a seed and collect sequences into lists.
 */
package app.sequence;

import app.cards.ViewAction;

import collections.EmptyList;
import collections.IteratorSequence;

import functions.BillingStateSink;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceKt extends SequenceBase {
    public static Sequence asSequence(final Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        return (new WrappedSequence((new IteratorSequence(iterator))));
    }

    public static Sequence generateSequence(final Object o, final BillingStateSink billingStateSink) {
        // A null seed gives the shared empty sequence; otherwise the seed is wrapped and handed to
        // mode 1 of ComposedSequence.
        if (o == null) {
            return EmptySequence.INSTANCE;
        }
        return new ComposedSequence(new ViewAction(8, o), billingStateSink, 1);
    }

    public static List toList(final Sequence sequence) {
        final Iterator iterator = sequence.iterator();
        // The result depends on size: no elements returns the shared EmptyList, exactly one goes
        // through a_2.b0, and two or more fill a new ArrayList in iteration order.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        final Object first = iterator.next();
        if (!iterator.hasNext()) {
            return android.support.v4.media.session.a_2.b0(first);
        }
        final ArrayList list = new ArrayList();
        list.add(first);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
