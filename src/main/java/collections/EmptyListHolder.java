package collections;

import java.util.List;

/**
 * Names the shared immutable empty list (NoItems).
 */
public final class EmptyListHolder {
    public static final List INSTANCE = NoItems.INSTANCE;

    private EmptyListHolder() {
    }
}
