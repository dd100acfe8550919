package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map sizing and copying helpers.
 */
public final class AnalyticsEventSender {
    private AnalyticsEventSender() {
    }

    /** The hash capacity that holds expectedSize entries without a rehash. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** A new mutable, insertion-ordered copy of the map. */
    public static Map toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
