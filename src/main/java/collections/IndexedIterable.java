package collections;

import h6.a_2;

import java.util.Iterator;

/**
 * Iterates the elements of a freshly made iterator together with their positions, as
 * IndexedEntry values. The iterator comes from the factory on each walk.
 */
public final class IndexedIterable implements Iterable<IndexedEntry> {
    public final int kind;
    public final a_2 iteratorFactory;

    public IndexedIterable(int kind, a_2 iteratorFactory) {
        this.kind = kind;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<IndexedEntry> iterator() {
        final Iterator source = (Iterator) iteratorFactory.c();
        return new Iterator<IndexedEntry>() {
            private int index;

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public IndexedEntry next() {
                int position = index++;
                if (position < 0) {
                    ArrayListFactory.throwIndexOverflow();
                }
                return new IndexedEntry(position, source.next());
            }
        };
    }
}
