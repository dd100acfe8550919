package app.database;

/**
 * The state of a database copied from the assets: whether it must be copied again, whether it
 * is to be deleted, and whether a path holds a record of it.
 */
public interface AssetFileStore extends y3.AssetFileStore {
    /** An existing copy at path is kept when this family's own path check accepts it. */
    @Override
    default boolean isValid(String path) {
        return hasRecord(path);
    }

    boolean needsMigration();

    boolean isPendingDelete();

    boolean hasRecord(String atPath);
}
