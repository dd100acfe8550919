package persistence;

/** Limits of the event store: how many events one load returns and how old an event may get before clean-up drops it. */
public final class StoreConfig {
    public final int loadBatchSize;
    public final long maxAgeMs;

    public StoreConfig(int loadBatchSize, long maxAgeMs) {
        this.loadBatchSize = loadBatchSize;
        this.maxAgeMs = maxAgeMs;
    }
}
