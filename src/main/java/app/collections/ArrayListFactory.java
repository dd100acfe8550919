package app.collections;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Array-to-list helpers.
 */
public final class ArrayListFactory {
    private ArrayListFactory() {
    }

    /** A new mutable list holding the array's elements in order. */
    public static <T> ArrayList<T> newArrayList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** Thrown when an index counter has wrapped past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
