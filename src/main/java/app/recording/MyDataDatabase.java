/*
 * Describes the MyData SQLite database for a DatabaseProvider consumer: it is writable, kept open,
 * and opened through NetworkUtils.openDatabase, which receives this object. It creates no schema,
 * and it places the file in a MyData folder inside the app's private Document directory.
 */
package app.recording;

import android.database.sqlite.SQLiteDatabase;

import app.provider.ComponentProvider;

import app.util2.AppHelper;

import com.ou.android.network.NetworkUtils;

import com.ou.wc.app.ate.TEApplication;

import colors.ColorResolver;

import dialogutil.DialogUtils;

import database.DatabaseProvider;

import java.io.File;

public final class MyDataDatabase implements DatabaseProvider {
    /**
     * Built once when the class loads, from DialogUtils.lazy wrapping a ComponentProvider of kind
     * 12.
     */
    public static final Object DB_LOCK = DialogUtils.lazy(new ComponentProvider(12));

    @Override
    public final boolean isWritable() {
        return true;
    }

    @Override
    public final boolean keepOpen() {
        return true;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return NetworkUtils.openDatabase(this);
    }

    /**
     * Returning null means this provider supplies no CREATE statements, so the tables must already
     * exist in the file.
     */
    @Override
    public final String[] getCreateStatements() {
        return null;
    }

    @Override
    public final String getDatabasePath() {
        Object object = TEApplication.appContext;
        object = ColorResolver.concat(ColorResolver.concat(AppHelper.getAppContext().getDir("Document", 0).getPath(), "/"), "MyData/");
        new File((String)object).mkdirs();
        return (String)object + "MyData.sqlite";
    }
}
