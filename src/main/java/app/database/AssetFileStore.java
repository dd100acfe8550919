package app.database;

/**
 * The state of a database copied from the assets: whether it must be copied again, whether it
 * is to be deleted, and whether a path holds a record of it.
 */
public interface AssetFileStore {
    boolean needsMigration();

    boolean isPendingDelete();

    boolean hasRecord(String atPath);
}
