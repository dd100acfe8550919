package android.support.v4.media.session;

import java.util.Collections;
import java.util.List;

/**
 * The review distances (in days) that count as the same review as a box's distance when a plan
 * day is grouped.
 */
public final class Distances {
    private Distances() {
    }

    /** The related distances of distance: the boxes reviewed at that same distance. */
    public static List<Integer> distancesFor(int distance) {
        return Collections.singletonList(distance);
    }
}
