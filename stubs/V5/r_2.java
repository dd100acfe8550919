/* Stand-in for kotlin.collections.EmptyList (R8-renamed V5.r_2): the read-only empty list a. */
package V5;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Unlike Kotlin's, deserializing makes a second instance.
 */
public final class r_2 extends AbstractList implements RandomAccess, Serializable {
    public static final r_2 a = new r_2();

    private r_2() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }
}
