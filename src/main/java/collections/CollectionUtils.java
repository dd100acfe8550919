package collections;

import h6.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers used by the plan, login and member screens.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean contains(Collection items, Object element) {
        return items.contains(element);
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, l_2 transform, int defaultsMask) {
        // Bit 1 of the mask marks a defaulted prefix, bit 2 a defaulted postfix, bit 3 a defaulted
        // limit, bit 4 the truncation text and bit 5 the transform, as Kotlin's joinToString.
        if ((defaultsMask & 1) != 0) {
            separator = ", ";
        }
        if ((defaultsMask & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((defaultsMask & 4) != 0 || postfix == null) {
            postfix = "";
        }
        if ((defaultsMask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            Object value = transform != null ? transform.i(item) : item;
            if (value == null || value instanceof CharSequence) {
                builder.append((CharSequence) value);
            } else if (value instanceof Character) {
                builder.append(((Character) value).charValue());
            } else {
                builder.append(value.toString());
            }
        }
        builder.append(postfix);
        return builder.toString();
    }

    /** A new list of the elements in natural order. */
    public static List sorted(Iterable items) {
        ArrayList list = toMutableList(items);
        Collections.sort(list);
        return list;
    }

    /** A new list of the elements in the comparator's order; the sort is stable. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = toMutableList(items);
        Collections.sort(list, comparator);
        return list;
    }

    /** The first count elements (all of them when there are fewer). */
    public static List take(Iterable items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        if (count == 0) {
            return list;
        }
        for (Object item : items) {
            list.add(item);
            if (list.size() == count) {
                break;
            }
        }
        return list;
    }

    /** Thrown when a counter has wrapped past Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }

    /** A read-only copy of the elements. */
    public static List toList(Iterable items) {
        ArrayList list = toMutableList(items);
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    public static ArrayList toMutableList(Iterable items) {
        if (items instanceof Collection) {
            return new ArrayList((Collection) items);
        }
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** A new mutable set keeping the first-seen order. */
    public static Set toMutableSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** A read-only set keeping the first-seen order. */
    public static Set toSet(Iterable items) {
        Set set = toMutableSet(items);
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
