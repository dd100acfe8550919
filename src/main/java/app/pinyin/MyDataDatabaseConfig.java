/*
 * Supplies a DatabaseSource whose database file is MyData.sqlite in a MyData folder under the
 * app's private "Document" directory. getDatabase passes this source to CloseHelper.openDatabase.
 * The other callbacks report enabled and available, accept every path and list no attached paths.
 */
package app.pinyin;

import Y5.c_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ou.android.network.CloseHelper;
import com.ou.wc.app.ate.TEApplication;

import app.db.ServiceFactory;
import app.util3.CommonUtils;
import datasource.DatabaseSource;
import textutil.ContextCompatHelper;

import java.io.File;

public final class MyDataDatabaseConfig implements DatabaseSource {
    public static final Object sharedHolder;

    static {
        c_2[] modes = c_2.$VALUES;
        sharedHolder = X3.b_2.N(new ServiceFactory(15));
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return CloseHelper.openDatabase(this);
    }

    @Override
    public final String[] getAttachedPaths() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean acceptsPath(String atPath) {
        return true;
    }

    @Override
    public final String getDatabasePath() {
        Context context = TEApplication.appContext;
        String strConcat = CommonUtils.getAppContext().getDir("Document", 0).getPath();
        String strConcat2 = ContextCompatHelper.concat(strConcat, "/");
        String strConcat3 = ContextCompatHelper.concat(strConcat2, "MyData/");
        // Creates the folder on every call before returning the path; the mkdirs result is
        // ignored, so an existing folder is no error.
        new File(strConcat3).mkdirs();
        return strConcat3 + "MyData.sqlite";
    }
}
