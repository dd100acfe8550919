package ktcollections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List builders.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only list of the elements; empty when there are none. */
    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }
}
