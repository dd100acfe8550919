package database;

/**
 * A database copied from the app's assets (the dictionaries and the pinyin database): the flags
 * and the attached files of its family. Each class overrides the names it has.
 */
public interface AssetFileStore extends DatabaseProvider, y3.AssetFileStore {
    /** An existing copy at path is kept when this family's own path check accepts it. */
    @Override
    default boolean isValid(String path) {
        return isValidPath(path);
    }

    default boolean isReadOnly() {
        return false;
    }

    default boolean isEncrypted() {
        return false;
    }

    /** Whether a file at atPath may be used for this database. */
    default boolean isValidPath(String atPath) {
        return isPathAllowed(atPath);
    }

    default boolean isPathAllowed(String atPath) {
        return true;
    }

    default boolean isCacheEnabled() {
        return false;
    }

    default boolean isSyncEnabled() {
        return false;
    }

    /** The databases attached to the main one; null for none. */
    default String[] getAttachedDatabases() {
        return getExtraColumns();
    }

    default String[] getExtraColumns() {
        return null;
    }

    /** The path of the main file under the family's first name. */
    default String getStringValue() {
        return getTableName();
    }

    default String getTableName() {
        return null;
    }

    @Override
    default String primaryName() {
        return getStringValue();
    }

    @Override
    default String[] secondaryNames() {
        return getAttachedDatabases();
    }
}
