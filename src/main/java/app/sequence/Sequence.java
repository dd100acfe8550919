/*
 * A minimal contract for a lazily traversed series of elements that exposes only an iterator.
 */
package app.sequence;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
