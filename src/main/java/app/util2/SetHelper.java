package app.util2;

import java.util.Set;

/**
 * Set builders.
 */
public final class SetHelper {
    private SetHelper() {
    }

    /** A read-only set of the elements in first-seen order. */
    public static Set setOf(String[] elements) {
        return AppHelper.setOf((Object[]) elements);
    }
}
