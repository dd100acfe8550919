package compat;

import java.util.ArrayList;
import core.ValuePair;

/**
 * Small resource and text helpers of the app (static only).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** Adds the name/value pair to the request parameters. */
    public static void addParam(String name, Object value, ArrayList params) {
        params.add(new ValuePair(name, value));
    }
    /** Null-safe equality of two strings. */
    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
