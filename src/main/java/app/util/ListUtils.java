package app.util;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * List helpers for the animation listeners and the database registry.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    /**
     * The error for a listener list that still holds an entry at index after removal: the list was
     * changed while it was being walked.
     */
    public static ConcurrentModificationException concurrentModification(int index, List list) {
        return new ConcurrentModificationException("Listener at index " + index + " of " + list.size()
                + " was not removed while the list was walked.");
    }
}
