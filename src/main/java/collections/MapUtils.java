package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map copies.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** A new insertion-ordered map holding the given entries. */
    public static LinkedHashMap toLinkedHashMap(Map map) {
        return new LinkedHashMap(map);
    }
}
