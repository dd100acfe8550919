/*
 * Supplies a fixed SQLite file location in the app's private storage and opens it through
 * NetworkUtils.openDatabase. It reports itself as enabled and cacheable, with no backup paths, and
 * it accepts every path.
 */
package app.pinyin;

import app.color.ColorResolver;
import app.factory.ManagerFactory;
import app.helpers.DialogUtils;
import app.storage.AssetFileStore;
import app.storage.DatabaseSource;
import app.util2.AppHelper;
import com.ou.android.network.NetworkUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public final class DatabaseProvider implements DatabaseSource, AssetFileStore {
    public static final Object lazy;

    static {
        lazy = DialogUtils.create(new ManagerFactory(13));
    }

    @Override
    public final boolean getEnabled() {
        return true;
    }

    @Override
    public final boolean getCacheable() {
        return true;
    }

    @Override
    public final String[] getBackupPaths() {
        return null;
    }

    @Override
    public final boolean isPathValid(final String path) {
        return true;
    }

    @Override
    public final String getDatabasePath() {
        final String myData = "MyData/";
        // getDir returns the app-private directory for "Document", creating it if needed; the
        // sub-folder and the file name are appended after it.
        final String lastPath = AppHelper.getAppContext().getDir("Document", Context.MODE_PRIVATE).getPath();

        // Работа с файлом
        final String dirPath = ColorResolver.concat(ColorResolver.concat(lastPath, "/"), myData);
        final File mkPath = new File(dirPath);
        // mkdirs runs on every call; for a folder that already exists it returns false, and the
        // path is returned either way.
        mkPath.mkdirs(); // <- создание пути

        return dirPath + "MyData.sqlite";
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        // Each call delegates to NetworkUtils.openDatabase with this provider as the source.
        return NetworkUtils.openDatabase(this);
    }
}
