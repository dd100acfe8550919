/*
 * Describes a writable, non-memory SQLite database for the app: opening is handed to CloseHelper,
 * and the name is taken from the registry's strokes database. A shared lazy holder is built from a
 * ServiceFactory when the class loads.
 */
package app.db;

import app.base.LazyMode;

import app.resource.DatabaseRegistry;

import android.database.sqlite.SQLiteDatabase;

import app.util2.CommonHelpers;

import com.ou.android.network.CloseHelper;

import java.util.List;

import intrinsics.KotlinIntrinsics;

import app.database.DatabaseSource;
import app.database.SourceInfo;

public final class AppDatabaseSource implements DatabaseSource, SourceInfo {

    public static final Object lazyInstance;

    static {
        LazyMode[] modes = LazyMode.values();
        lazyInstance = app.dialog.DialogUtils.createLazy(new ServiceFactory(0));
    }

    @Override
    public final SQLiteDatabase openDatabase() {
        // Passes this object itself, so the open call sees the settings the overrides below
        // report.
        return CloseHelper.open(this);
    }

    @Override
    public final boolean isPathAllowed(String str) {
        // A null path throws here; every non-null path is accepted.
        KotlinIntrinsics.checkNotNullParameter(str, "atPath");
        return true;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final boolean isInMemory() {
        return false;
    }

    @Override
    public final String[] getExtraPaths() {
        // Gives null rather than an empty array, so callers must handle null.
        return null;
    }

    @Override
    public final String getDatabaseName() {
        // Reads the registry on every call, so the name follows the registry's database.
        List list = DatabaseRegistry.allDatabases;
        return DatabaseRegistry.strokesDb.name;
    }
}
