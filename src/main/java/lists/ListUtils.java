package lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List builders.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    /** A read-only list of the elements; empty when there are none. */
    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }
}
