package collection;

import java.util.Arrays;
import java.util.List;

/**
 * Array views.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}
