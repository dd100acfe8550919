package app.storage;

import app.dbspec.DatabaseSpec;
import app.view.util.CurveFit;

import com.ou.android.network.SqlHelper;

/**
 * Makes a database ready by its spec before it is handed out: copies the spec's asset file into
 * the app's files when the database is one the app ships (CurveFit.copyResource keeps a file that
 * is already there), then runs the spec's create statements on it.
 */
public final class DatabaseBinder {
    private DatabaseBinder() {
    }

    public static void bind(Object database, DatabaseSpec spec) {
        if (spec.asset != null) {
            // A database without checks of its own keeps any file that is already there.
            AssetFileStore store = database instanceof AssetFileStore ? (AssetFileStore) database : new AssetFileStore() {
            };
            CurveFit.copyResource(store, spec.asset);
        }
        for (String statement : spec.createStatements) {
            SqlHelper.execute(database, statement, new Object[0]);
        }
    }
}
