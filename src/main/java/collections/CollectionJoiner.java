package collections;

import h6.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Copying, joining and slicing of collections.
 */
public final class CollectionJoiner {
    private CollectionJoiner() {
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

    /** joinToString with the defaults the mask marks, as Kotlin's synthetic $default form. */
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, l_2 transform, int defaultsMask) {
        return joinToString(items, separator, prefix, postfix, transform, defaultsMask);
    }

    public static List take(Iterable items, int count) {
        return CollectionUtils.take(items, count);
    }

    public static List toList(Iterable items) {
        return CollectionUtils.toList(items);
    }

    public static ArrayList toMutableList(Iterable items) {
        return CollectionUtils.toMutableList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    /** A read-only set of the array's elements, first-seen order. */
    public static Set toSet(Object[] items) {
        return CollectionUtils.toSet(Arrays.asList(items));
    }

    /** A read-only copy that later changes to the source do not reach. */
    public static List toSnapshot(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
