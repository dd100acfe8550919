package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A new mutable list holding the given elements. */
    public static ArrayList newArrayList(Collection elements) {
        return new ArrayList(elements);
    }

    public static ArrayList toArrayList(Collection elements) {
        return new ArrayList(elements);
    }

    public static ArrayList toMutableList(Collection elements) {
        return new ArrayList(elements);
    }

    /** A read-only set keeping the first-seen order. */
    public static Set toSet(Iterable elements) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : elements) {
            set.add(element);
        }
        switch (set.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(set.iterator().next());
            default:
                return set;
        }
    }
}
