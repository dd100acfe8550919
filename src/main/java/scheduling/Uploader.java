package scheduling;

/** Uploads queued log events: eventStore holds the events, metricsStore the counts of dropped ones. */
public final class Uploader {
    public final Object eventStore;
    public final Object metricsStore;

    public Uploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
