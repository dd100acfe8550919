package collection;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Array-to-list helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new mutable list holding the array's elements in order. */
    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
