package collections;

import java.util.ArrayList;

/**
 * A new mutable list holding the given items in order.
 */
public final class MutableLists {
    private MutableLists() {
    }

    public static ArrayList toMutableList(Iterable items) {
        return CollectionUtils.toMutableList(items);
    }
}
