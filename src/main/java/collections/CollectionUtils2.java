package collections;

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
}
