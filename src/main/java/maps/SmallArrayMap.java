package maps;

import java.util.HashMap;

/**
 * A map for the few entries a single screen keeps, such as the menus of an action mode by their
 * model.
 */
public class SmallArrayMap<K, V> extends HashMap<K, V> {
}
