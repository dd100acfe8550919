package app.collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty, read-only list the card and sync code start their lists from.
 */
public final class EmptyDataHolder {
    public static final List EMPTY = Collections.emptyList();
    public static final List EMPTY_LIST = EMPTY;

    private EmptyDataHolder() {
    }
}
