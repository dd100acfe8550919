package app.storage;

/**
 * A database file the app opens by name or path (app.database.DatabaseConfig, the sound
 * database), with the files run on it when it is opened.
 */
public interface DatabaseProvider extends database.DatabaseProvider {
    default boolean isReadOnly() {
        return false;
    }

    default boolean isTemporary() {
        return false;
    }

    /** The database's file name; by default its path. */
    default String getDatabaseName() {
        return getDatabasePath();
    }

    /** The files run on the database when it opens; null for none. */
    default String[] getFileNames() {
        return null;
    }

    default String[] getMigrationPaths() {
        return getFileNames();
    }

    @Override
    default boolean isWritable() {
        return !isReadOnly();
    }

    @Override
    default String primaryName() {
        return getDatabaseName();
    }

    @Override
    default String[] secondaryNames() {
        return getMigrationPaths();
    }
}
