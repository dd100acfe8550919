package scheme;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The display schemes in the order a tap cycles through them.
 */
public final class SchemeList {
    private static final List<DisplayScheme> ALL = Collections.unmodifiableList(Arrays.asList(DisplayScheme.values()));

    private SchemeList() {
    }

    public static List<DisplayScheme> all() {
        return ALL;
    }
}
