package app.collections;

import h6.l_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection copying and joining.
 */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /** Adds every element of source to target; true when target changed. */
    public static boolean addAll(Collection source, Collection target) {
        return target.addAll(source);
    }

    /** A new mutable list holding the given elements. */
    public static ArrayList newList(Collection elements) {
        return new ArrayList(elements);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, l_2 transform, int defaultsMask) {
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
}
