package coverage;

import java.util.HashMap;
import java.util.Map;

/**
 * The probe arrays of code that records which of its branches ran: one array per class, made on
 * the first request and handed out again to later ones.
 */
public final class CoverageProbes {
    private static final Map<Long, boolean[]> PROBES = new HashMap<>();

    private CoverageProbes() {
    }

    /**
     * The probes of the class (name and id), probeCount of them; a class asking again with
     * another count gets a new array.
     */
    public static synchronized boolean[] init(String className, int probeCount, long classId) {
        boolean[] probes = PROBES.get(classId);
        if (probes == null || probes.length != probeCount) {
            probes = new boolean[probeCount];
            PROBES.put(classId, probes);
        }
        return probes;
    }
}
