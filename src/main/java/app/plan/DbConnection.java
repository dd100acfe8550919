package app.plan;

import android.database.sqlite.SQLiteDatabase;

import app.db.ServiceFactory;

import com.ou.android.network.NetworkUtils;

import appcontext.ContextProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import storage.DatabaseProvider;

import java.io.File;

/**
 * The study-plan database (tables wcPlan, wcPiece, wcBox and wcLearn), a file of its own beside
 * MyData.sqlite in the app's private "Document/MyData" folder. ServiceFactory(18) builds it and
 * creates the tables.
 */
public final class DbConnection implements DatabaseProvider {
    /** The shared connection, built on first use. */
    public static final Lazy instance = LazyKt.lazy(() -> (DbConnection) new ServiceFactory(18).create());

    @Override
    public final String getDatabasePath() {
        String dir = ContextProvider.getContext().getDir("Document", 0).getPath() + "/MyData/";
        new File(dir).mkdirs();
        return dir + "MyPlan.sqlite";
    }

    @Override
    public final String[] getSchemaFiles() {
        return null;
    }

    @Override
    public final SQLiteDatabase openDatabase() {
        return NetworkUtils.open(getDatabasePath(), null, false);
    }

    /** The shared connection. */
    public static DbConnection get() {
        return (DbConnection) instance.getValue();
    }
}
