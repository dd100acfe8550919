package app.collections;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection copies.
 */
public final class CollectionsTransform {
    private CollectionsTransform() {
    }

    /** A new mutable list holding the given elements. */
    public static ArrayList toMutableList(Collection elements) {
        return new ArrayList(elements);
    }
}
