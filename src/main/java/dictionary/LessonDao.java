/*
 * Reads lessons from a database file chosen at run time by lessonKey. setLessonKey looks the key
 * up by name in DatabaseRegistry.allDatabases and copies that entry's asset to its file path.
 * getPrimaryPath reports the same path for opening, and hasRecord checks the file by looking for
 * sequence 1. Until a key matching a registered database is set, getPrimaryPath returns null.
 */
package dictionary;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.factory.ManagerFactory;

import app.resource.DatabaseRegistry;
import app.resource.ResPath;

import app.ui.UiActionLambda;

import app.view.util.CurveFit;

import com.ou.android.network.AppHelper;
import com.ou.android.network.AppUtil;
import com.ou.android.network.NetworkUtils;

import app.dialog.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import app.database.AssetFileStore;
import app.database.DatabaseProvider;

import java.util.List;

public final class LessonDao implements DatabaseProvider, AssetFileStore {
    public static final Object lock;
    public String lessonKey;

    static {
        lock = DialogUtils.lazy(new ManagerFactory(7));
    }

    /**
     * Columns do not follow field order: wcitem0 is lessonId, wcitem2 is sortOrder and wcitem4 is
     * sequence. Only wcitem6 is read through getDecryptedString.
     */
    public static Lesson readLesson(Cursor row) {
        Lesson model = new Lesson();
        model.lessonId = AppUtil.getInt(row, "wcitem0");
        model.lessonName = AppUtil.getDecodedString(row, "wcitem1");
        model.sortOrder = AppUtil.getInt(row, "wcitem2");
        model.unitName = AppUtil.getDecodedString(row, "wcitem3");
        model.sequence = AppUtil.getInt(row, "wcitem4");
        model.content = AppUtil.getDecodedString(row, "wcitem5");
        model.extra = AppUtil.getDecryptedString(row, "wcitem6");
        return model;
    }

    @Override
    public final boolean needsMigration() {
        return false;
    }

    @Override
    public final boolean isPendingDelete() {
        return false;
    }

    @Override
    public final boolean hasRecord(String atPath) {
        Intrinsics.checkNotNullParameter(atPath, "atPath");
        // Looks for a wcLesson row whose wcitem4, the column read into sequence, equals 1. atPath
        // itself is only null-checked.
        return (Lesson) AppHelper.Companion.queryOne(this, "SELECT * FROM  wcLesson  WHERE  wcitem4 = ? ", new String[]{String.valueOf(1)}, new UiActionLambda(1, this)) != null;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return NetworkUtils.openDatabase(this);
    }

    @Override
    public final String[] getAllPaths() {
        // null because each key maps to a single file.
        return null;
    }

    @Override
    public final String getPrimaryPath() {
        ResPath resPath = findByKey();
        if (resPath != null) {
            return resPath.filePath;
        }
        return null;
    }

    /**
     * Scans in list order and returns the first registered database whose name equals lessonKey;
     * returns null when the key is null or matches nothing.
     */
    public final ResPath findByKey() {
        String key = this.lessonKey;
        ResPath resPath = null;
        if (key != null) {
            List<ResPath> list = DatabaseRegistry.allDatabases;
            Object obj = null;
            for (ResPath candidate : list) {
                if (Intrinsics.areEqual(candidate.name, this.lessonKey)) {
                    obj = candidate;
                    break;
                }
            }
            resPath = (ResPath) obj;
        }
        return resPath;
    }

    public final void setLessonKey(String key) {
        // Setting the same key again does nothing, so the asset is copied only when the key
        // changes.
        if (!Intrinsics.areEqual(this.lessonKey, key)) {
            this.lessonKey = key;
            ResPath resPath = findByKey();
            if (resPath != null) {

                String assetPath = resPath.assetPath;
                // A registered database without an asset path or a resolved file path is not
                // copied, but the new key still stays set.
                if (assetPath == null) {
                    return;
                }
                String filePath = getPrimaryPath();
                if (filePath == null) {
                    return;
                }
                CurveFit.copyAssetToFile(this, assetPath, filePath);
            }
        }
    }
}
