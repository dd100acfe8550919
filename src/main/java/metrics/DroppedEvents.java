package metrics;

import java.util.List;

/**
 * The counts of dropped log events, per log source and reason, as read from the
 * log_event_dropped table for the next metrics upload.
 */
public final class DroppedEvents {
    /** The count of a reason no event was dropped for. */
    public static final int DEFAULT_VALUE = 0;

    public final List<Source> sources;
    public final String appNamespace;

    public DroppedEvents(List<Source> sources, String appNamespace) {
        this.sources = sources;
        this.appNamespace = appNamespace;
    }

    /** The drops of one log source. */
    public static final class Source {
        public final String logSource;
        public final List<Count> counts;

        public Source(String logSource, List<Count> counts) {
            this.logSource = logSource;
            this.counts = counts;
        }
    }

    /** How many events were dropped for one reason. */
    public static final class Count {
        public final DropReason reason;
        public final long count;

        public Count(DropReason reason, long count) {
            this.reason = reason;
            this.count = count;
        }
    }
}
