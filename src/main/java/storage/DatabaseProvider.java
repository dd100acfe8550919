package storage;

import android.database.sqlite.SQLiteDatabase;

/**
 * The app's own writable databases (app.db.LocalDatabase, app.db2.DbConfig): a file at
 * {@link #getDatabasePath()}, created from schema files or opened with extra paths.
 */
public interface DatabaseProvider extends database.DatabaseProvider {
    @Override
    SQLiteDatabase openDatabase();

    @Override
    String getDatabasePath();

    default boolean allowDowngrade() {
        return false;
    }

    default boolean isExternal() {
        return false;
    }

    default boolean isForeignKeysEnabled() {
        return false;
    }

    default boolean isWriteAheadEnabled() {
        return false;
    }

    /** The files run to create the schema; null for none. */
    default String[] getSchemaFiles() {
        return null;
    }

    /** Files opened with the main one; by default the schema files. */
    default String[] getExtraPaths() {
        return getSchemaFiles();
    }

    @Override
    default String[] secondaryNames() {
        return getExtraPaths();
    }
}
