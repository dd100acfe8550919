package database;

import android.database.sqlite.SQLiteDatabase;

/**
 * A SQLite database the app opens by path: the one type the query helpers
 * (com.ou.android.network.AppHelper) take. Every database class implements it, each under the
 * names of its own family interface; those interfaces extend this one and map their names onto
 * {@link #openDatabase()}, {@link #primaryName()} and {@link #secondaryNames()}.
 * A class overrides one of {@link #getDatabase()} and {@link #openDatabase()}; each default
 * hands on to the other.
 */
public interface DatabaseProvider {
    /** The open database, or null when it can't be opened. */
    default SQLiteDatabase openDatabase() {
        return getDatabase();
    }

    default SQLiteDatabase getDatabase() {
        return openDatabase();
    }

    /** The path of the database file; null when the class names its file otherwise. */
    default String getDatabasePath() {
        return null;
    }

    /** Name of the main database file, released with {@link #secondaryNames()}. */
    default String primaryName() {
        return getDatabasePath();
    }

    /** The other files opened with the main one; null for none. */
    default String[] secondaryNames() {
        return null;
    }

    /** Whether the database may be written. */
    default boolean isWritable() {
        return true;
    }

    /** Whether the database stays open between queries. */
    default boolean keepOpen() {
        return false;
    }

    /** The statements that create the tables of a new file; null for none. */
    default String[] getCreateStatements() {
        return null;
    }
}
