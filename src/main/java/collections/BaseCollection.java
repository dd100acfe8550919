package collections;

import java.util.AbstractCollection;

/**
 * Base of the read-only collections.
 */
public abstract class BaseCollection<E> extends AbstractCollection<E> {
}
