/*
 * Reads English dictionary entries from a local SQLite file. findEntry normalises the key with
 * G_2.q, runs the same lookup against three tables through AppHelper.Companion.queryOne, and maps
 * a found row with mapEntry via EntryCursorMapper. The DatabaseProvider and AssetFileStore
 * overrides supply the open database, the file path and fixed flags.
 */
package app.dictionary.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.factory.ManagerFactory;
import app.resource.DatabaseFiles;

import com.android.billingclient.api.G_2;
import com.ou.android.network.AppHelper;
import com.ou.android.network.AppUtil;
import com.ou.android.network.NetworkUtils;

import database.AssetFileStore;
import database.DatabaseProvider;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextUtilsKt;

import util.LazyUtils;

public final class EntryDao implements DatabaseProvider, AssetFileStore {
    public static final Object lazyInstance = LazyUtils.lazy(new ManagerFactory(10));

    /**
     * Columns wcitem2, wcitem3 and wcitem4 fill trans1, trans2 and trans3 through
     * AppUtil.getDecryptedString; the key column wcitem1 is not copied.
     */
    public static EntryEn mapEntry(Cursor cursor) {
        EntryEn entryEn = new EntryEn();
        entryEn.trans1 = null;
        entryEn.trans2 = null;
        entryEn.trans3 = null;
        entryEn.trans1 = AppUtil.getDecryptedString(cursor, "wcitem2");
        entryEn.trans2 = AppUtil.getDecryptedString(cursor, "wcitem3");
        entryEn.trans3 = AppUtil.getDecryptedString(cursor, "wcitem4");
        return entryEn;
    }

    // Looks the key up in the entry, phrase and idiom tables, in that order.
    public final EntryEn findEntry(String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "text");
        EntryEn entryEn = null;
        // A blank key, or one that G_2.q turns into null, returns null without running any query.
        if (TextUtilsKt.trim(str).length() > 0 && (str2 = G_2.q(str)) != null) {
            // SUBSTR from position 3 for LENGTH minus 2 characters drops the first two characters,
            // so a stored value of length 7 is compared to the key by its last five characters.
            // The first table that has a match wins.
            entryEn = (EntryEn) AppHelper.Companion.queryOne(this, "SELECT * FROM  wcEntryEn  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2)   = ?", new String[]{str2}, new EntryCursorMapper(this, 0));
            if (entryEn == null) {
                entryEn = (EntryEn) AppHelper.Companion.queryOne(this, "SELECT * FROM  wcPhraseEn  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2)   = ?", new String[]{str2}, new EntryCursorMapper(this, 1));
                if (entryEn == null) {
                    entryEn = (EntryEn) AppHelper.Companion.queryOne(this, "SELECT * FROM  wcIdiomEn  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2)   = ?", new String[]{str2}, new EntryCursorMapper(this, 2));
                }
            }
        }
        return entryEn;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        // Each call goes through NetworkUtils.openDatabase; this method keeps no handle.
        return NetworkUtils.openDatabase(this);
    }

    @Override
    public final String[] getExtraColumns() {
        return null;
    }

    @Override
    public final String getTableName() {
        // Returns the database file path from DatabaseFiles, not a SQL table name; the queries in
        // findEntry name their tables themselves.
        return DatabaseFiles.entryEnDb.filePath;
    }

    @Override
    public final boolean isCacheEnabled() {
        return false;
    }

    @Override
    public final boolean isPathAllowed(String str) {
        // Any non-null path is accepted; a null path fails the parameter check.
        Intrinsics.checkNotNullParameter(str, "atPath");
        return true;
    }

    @Override
    public final boolean isSyncEnabled() {
        return false;
    }
}
