package app.collections;

import java.util.Arrays;
import java.util.List;

/**
 * Array views and copies.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    /** A read-only copy of the array as a list. */
    public static <T> List<T> toList(T[] elements) {
        return ListUtils.toList(elements);
    }
}
