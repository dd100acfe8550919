/*
 * Read-only access to a sound database stored in the app's private Document directory under
 * CSoundsFolder/CSoundDb.sqlite. findSound passes this provider to AppHelper's queryOne.
 * getDatabase opens the database through NetworkUtils, also passing this provider.
 */
package app.sound;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dialog.DialogUtils;
import app.init.InstanceFactory;
import app.provider.ComponentProvider;
import app.color.ColorResolver;
import app.storage.DatabaseProvider;
import app.ui.UiActionLambda;

import com.android.billingclient.api.G_2;
import com.ou.android.network.AppHelper;
import com.ou.android.network.NetworkUtils;
import com.ou.wc.app.ate.TEApplication;

import java.io.File;

public final class SoundRepository implements DatabaseProvider {
    public static final Object lock = DialogUtils.createLazy(new InstanceFactory(8));

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final boolean isWritable() {
        return false;
    }

    public final SoundEntry findSound(String language, String text) {
        // Both keys go through G_2.q first. If either comes back null, no query runs and the
        // method returns null.
        String langKey = G_2.q(language);
        if (langKey != null) {
            String textKey = G_2.q(text);
            if (textKey != null) {
                // SUBSTR from position 3 for LENGTH - 2 characters drops the first two characters
                // of each stored column, so a stored value xxabc is compared as abc.
                return (SoundEntry) AppHelper.Companion.queryOne(this, "SELECT * FROM  CSounds  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2) = ?  AND SUBSTR(wcitem2, 2 + 1, LENGTH(wcitem2) - 2) = ?", new String[]{langKey, textKey}, new UiActionLambda(10, this));
            }
        }
        return null;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return NetworkUtils.openDatabase(this);
    }

    @Override
    public final String[] getFileNames() {
        return null;
    }

    @Override
    public final String getDatabasePath() {
        Context context = TEApplication.appContext;
        String folder = ColorResolver.concat(ColorResolver.concat(ComponentProvider.getAppContext().getDir("Document", 0).getPath(), "/"), "CSoundsFolder/");
        new File(folder).mkdirs();
        // The folder is created on every call before the file name is appended.
        String path = folder + "CSoundDb.sqlite";
        return path;
    }
}
