package app.lists;

import java.util.ArrayList;

/**
 * List builders.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new mutable list holding the single element. */
    public static <T> ArrayList<T> mutableListOf(T element) {
        ArrayList<T> list = new ArrayList<>(1);
        list.add(element);
        return list;
    }
}
