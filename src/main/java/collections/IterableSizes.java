package collections;

import java.util.Collection;

/**
 * Size hint for presizing lists.
 */
public final class IterableSizes {
    private IterableSizes() {
    }

    /** The collection's size, or 10 for an iterable that is not a collection. */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
