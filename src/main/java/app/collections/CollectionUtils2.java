package app.collections;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** Adds every element of source to target; true when target changed. */
    public static boolean addAll(Collection source, Collection target) {
        return target.addAll(source);
    }

    /** The collection's size, or 10 for an iterable that is not a collection. */
    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
