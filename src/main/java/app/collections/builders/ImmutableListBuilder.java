package app.collections.builders;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list filled in place and then frozen: items are added while it is mutable, and once
 * isReadOnly is set every change throws. An empty frozen list is replaced by EMPTY.
 */
public final class ImmutableListBuilder<E> extends AbstractList<E> implements RandomAccess {
    public static final ImmutableListBuilder EMPTY;

    static {
        EMPTY = new ImmutableListBuilder(0);
        EMPTY.isReadOnly = true;
    }

    private Object[] array;
    /** The number of items. */
    public int length;
    public boolean isReadOnly;

    public ImmutableListBuilder(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        this.array = new Object[initialCapacity];
    }

    /** Throws once the list has been frozen. */
    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return (E) array[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean add(E element) {
        checkIsMutable();
        ensureCapacity(length + 1);
        array[length++] = element;
        modCount++;
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        checkIsMutable();
        int count = elements.size();
        ensureCapacity(length + count);
        for (E element : elements) {
            array[length++] = element;
        }
        modCount++;
        return count > 0;
    }

    private void ensureCapacity(int minCapacity) {
        if (minCapacity > array.length) {
            array = Arrays.copyOf(array, Math.max(minCapacity, array.length * 2));
        }
    }
}
