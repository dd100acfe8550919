package records;

/**
 * Collects records by id, merging a record into the one already kept for its id.
 */
public interface RecordSink {
    void mergeEntry(FlagRecord record);
}
