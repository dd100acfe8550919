/*
 * Supplies the settings for an SQLite file kept under the app's private Document directory and
 * maps cursor rows to DbBox; openDatabase passes this provider itself to
 * NetworkUtils.openDatabase.
 */
package app.db2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.factory.ManagerFactory;
import app.util2.AppHelper;

import com.ou.android.network.AppUtil;
import com.ou.android.network.NetworkUtils;
import com.ou.wc.app.ate.TEApplication;

import helpers.ColorResolver;

import storage.DatabaseProvider;

import java.io.File;

public final class DbConfig implements DatabaseProvider {
    public static final Object lazyValue;

    static {
        lazyValue = R0.a_2.x(new ManagerFactory(15));
    }

    /**
     * Reads the wcplanId, wcnum, wcdistance and wcpieceNo columns of the cursor's current row, so
     * the caller must move the cursor onto a row first.
     */
    public static DbBox fromCursor(Cursor cursor) {
        DbBox config = new DbBox();
        config.planId = AppUtil.getInt(cursor, "wcplanId");
        config.num = AppUtil.getInt(cursor, "wcnum");
        config.distance = AppUtil.getInt(cursor, "wcdistance");
        config.pieceNo = AppUtil.getInt(cursor, "wcpieceNo");
        return config;
    }

    @Override
    public final boolean isForeignKeysEnabled() {
        return true;
    }

    @Override
    public final boolean isWriteAheadEnabled() {
        return true;
    }

    @Override
    public final SQLiteDatabase openDatabase() {
        return NetworkUtils.openDatabase(this);
    }

    @Override
    public final String[] getExtraPaths() {
        return null;
    }

    @Override
    public final String getDatabasePath() {
        Context context = TEApplication.appContext;
        // getDir with mode 0 opens the app-private Document directory and creates it if needed, so
        // only the MyData subfolder needs the mkdirs call below.
        String documentPath = ColorResolver.join(AppHelper.getAppContext().getDir("Document", 0).getPath(), "/");
        String rootPath = ColorResolver.join(documentPath, "MyData/");
        File rootDir = new File(rootPath);
        rootDir.mkdirs();
        // The file name is appended directly, so rootPath's trailing slash is what separates it,
        // and the result ends in MyData/MyData.sqlite.
        return rootPath + "MyData.sqlite";
    }
}
