/*
 * Supplies fixed database settings through the DatabaseProvider and AssetFileStore interfaces: no
 * migration paths, a persistent and writable database, and every path accepted. Opening is handed
 * to NetworkUtils.openDatabase with this object, and the name comes from the registry's strokesDb
 * entry.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import app.provider.ComponentProvider;

import app.resource.DatabaseRegistry;

import app.storage.AssetFileStore;
import app.storage.DatabaseProvider;

import com.ou.android.network.NetworkUtils;

import i6.i_2;

import java.util.List;

public final class DatabaseConfig implements DatabaseProvider, AssetFileStore {
    public static final Object lazyHolder;

    static {
        // Reading $VALUES makes the JVM initialise DatabaseType before lazyHolder is assigned.
        DatabaseType[] values = DatabaseType.$VALUES;
        lazyHolder = R0.a_2.x(new ComponentProvider(13));
    }

    @Override
    public final String[] getMigrationPaths() {
        return null;
    }

    @Override
    public final boolean isTemporary() {
        return false;
    }

    @Override
    public final boolean isPathAllowed(String atPath) {
        i_2.g(atPath, "atPath");
        return true;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final SQLiteDatabase openDatabase() {
        return NetworkUtils.openDatabase(this);
    }

    @Override
    public final String getDatabaseName() {
        List registeredDatabases = DatabaseRegistry.allDatabases;
        return DatabaseRegistry.strokesDb.name;
    }
}
