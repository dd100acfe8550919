package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List builders.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The strings joined with ", ", as Arrays.toString lists them without the brackets. */
    public static String join(String[] parts) {
        return CollectionJoiner.joinToString(Arrays.asList(parts), ", ", null, null, null, 0);
    }

    /** A read-only list of the elements; empty when there are none. */
    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }
}
