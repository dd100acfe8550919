package collections;

import java.util.List;

/**
 * Names the shared immutable empty list (NoItems) under the two names its callers use.
 */
public final class EmptyDataHolder {
    public static final List EMPTY = NoItems.INSTANCE;
    public static final List INSTANCE = NoItems.INSTANCE;

    private EmptyDataHolder() {
    }
}
