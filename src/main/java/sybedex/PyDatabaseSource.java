/*
 * Supplies an SQLite database: getDatabase passes this object to NetworkUtils.openDatabase, and
 * getStringValue returns the file path of DatabaseFiles.entryExpDb. Fixed answers report that the
 * database is neither read-only nor encrypted, accepts any path and attaches no others.
 */
package sybedex;

import com.ou.android.network.NetworkUtils;
import database.AssetFileStore;
import database.DatabaseProvider;
import dialog.DialogUtils;
import app.factory.ManagerFactory;
import app.resource.ResPath;
import app.resource.DatabaseFiles;

import android.database.sqlite.SQLiteDatabase;

public final class PyDatabaseSource implements DatabaseProvider, AssetFileStore {
    /**
     * Built once during class initialization by DialogUtils.lazy from a ManagerFactory.
     */
    public static final Object lazyHolder = DialogUtils.lazy(new ManagerFactory(11));

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final boolean isValidPath(String atPath) {
        return true;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return NetworkUtils.openDatabase(this);
    }

    @Override
    public final String[] getAttachedDatabases() {
        // Returns null rather than an empty array when there is nothing to attach.
        return null;
    }

    @Override
    public final String getStringValue() {
        ResPath databaseFiles = DatabaseFiles.bookDb;
        return DatabaseFiles.entryExpDb.filePath;
    }
}
