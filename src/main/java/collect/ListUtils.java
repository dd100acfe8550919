package collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List builders.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only copy of the array as a list. */
    public static <T> List<T> toList(T[] elements) {
        return elements.length == 0 ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }
}
