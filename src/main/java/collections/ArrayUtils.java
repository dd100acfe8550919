package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Array and vararg list builders.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list backed by the array. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> asList(T a, T b) {
        return Arrays.asList(a, b);
    }

    public static <T> List<T> asList(T a, T b, T c) {
        return Arrays.asList(a, b, c);
    }

    public static <T> List<T> asList(T a, T b, T c, T d) {
        return Arrays.asList(a, b, c, d);
    }

    /** A read-only copy of the array as a list. */
    public static <T> List<T> toList(T[] elements) {
        return elements.length == 0 ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }
}
