package strokes;

import android.database.sqlite.SQLiteDatabase;

import app.database.AssetFileStore;
import app.database.DatabaseProvider;
import app.resource.DatabaseRegistry;
import app.view.util.CurveFit;

import com.ou.android.network.NetworkUtils;

import h6.a_2;

import lazy.LazyValue;

/**
 * The stroke database (DatabaseRegistry.strokesDb, table wcStrokes: each character's stroke
 * outlines and medians), copied from the app's assets on first use. It has no secondary paths.
 */
public final class StrokeDatabase implements DatabaseProvider, AssetFileStore {
    /** The shared instance; the asset is copied when it is first read. */
    public static final Object instance = new LazyValue((a_2) () -> {
        StrokeDatabase database = new StrokeDatabase();
        CurveFit.copyResource(database, DatabaseRegistry.strokesDb);
        return database;
    });

    @Override
    public final boolean needsMigration() {
        return false;
    }

    @Override
    public final boolean isPendingDelete() {
        return false;
    }

    /** A copied file is kept when it holds at least one stroke row. */
    @Override
    public final boolean hasRecord(String atPath) {
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            return false;
        }
        try (android.database.Cursor cursor = database.rawQuery("SELECT wcitem0 FROM  wcStrokes  LIMIT 1", new String[0])) {
            return cursor.moveToNext();
        } catch (android.database.SQLException e) {
            return false;
        } finally {
            database.close();
        }
    }

    public final SQLiteDatabase getDatabase() {
        return NetworkUtils.open(getPrimaryPath(), getAllPaths(), false);
    }

    @Override
    public final String getPrimaryPath() {
        return DatabaseRegistry.strokesDb.filePath;
    }

    @Override
    public final String[] getAllPaths() {
        return null;
    }
}
