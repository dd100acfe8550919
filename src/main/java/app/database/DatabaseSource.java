package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * A database opened by file name with extra paths (app.db.AppDatabaseSource).
 */
public interface DatabaseSource extends database.DatabaseProvider {
    @Override
    SQLiteDatabase openDatabase();

    String getDatabaseName();

    /** Files opened with the database; null for none. */
    String[] getExtraPaths();

    @Override
    default String primaryName() {
        return getDatabaseName();
    }

    @Override
    default String[] secondaryNames() {
        return getExtraPaths();
    }
}
