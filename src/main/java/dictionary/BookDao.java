/*
 * Gives read access to the wcBook table of the book database file. readBook maps the wcitem0 to
 * wcitem6 columns of one cursor row onto a Book. findBookById runs a single-row query through
 * AppHelper with a BookCursorMapper. The DatabaseProvider and AssetFileStore overrides tell shared
 * code which file to open and how to check that it has content.
 */
package dictionary;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.factory.ManagerFactory;

import app.resource.DatabaseFiles;

import com.ou.android.network.AppHelper;
import com.ou.android.network.AppUtil;
import com.ou.android.network.NetworkUtils;

import app.dialog.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import app.database.AssetFileStore;
import app.database.DatabaseProvider;

public final class BookDao implements DatabaseProvider, AssetFileStore {
    public static final Object lock;

    static {
        lock = DialogUtils.lazy(new ManagerFactory(5));
    }

    /**
     * Reads only the row the cursor is already positioned on. Integer columns come from
     * AppUtil.getInt and text columns from AppUtil.getDecodedString.
     */
    public static Book readBook(Cursor row) {
        Book model = new Book();
        model.bookId = null;
        model.categoryId = null;
        model.categoryName = null;
        model.bookName = null;
        model.bookIcon = null;
        model.textDb = null;
        model.description = null;
        model.bookId = AppUtil.getInt(row, "wcitem0");
        model.categoryId = AppUtil.getInt(row, "wcitem1");
        model.categoryName = AppUtil.getDecodedString(row, "wcitem2");
        model.bookName = AppUtil.getDecodedString(row, "wcitem3");
        model.bookIcon = AppUtil.getDecodedString(row, "wcitem4");
        model.textDb = AppUtil.getDecodedString(row, "wcitem5");
        model.description = AppUtil.getDecodedString(row, "wcitem6");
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
        // The path is only null-checked; for any path, the check is whether book id 1 exists.
        return findBookById(1) != null;
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        return NetworkUtils.openDatabase(this);
    }

    @Override
    public final String[] getAllPaths() {
        // null because the book store has only its primary path.
        return null;
    }

    @Override
    public final String getPrimaryPath() {
        return DatabaseFiles.bookDb.filePath;
    }

    public final Book findBookById(int bookId) {
        // Returns null when no row has wcitem0 equal to the id. The id is bound as a string
        // argument instead of being placed in the SQL text.
        return (Book) AppHelper.Companion.queryOne(this, "SELECT * FROM  wcBook  WHERE  wcitem0 = ? ", new String[]{String.valueOf(bookId)}, new BookCursorMapper(this, 1));
    }
}
