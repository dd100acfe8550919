/*
 * Adapts EntryDao.mapEntry to a Kotlin Function1 so that a query helper can turn the current
 * Cursor row into an EntryEn.
 */
package app.dictionary.db;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntryCursorMapper implements Function1 {
    public final int kind;
    public final EntryDao owner;

    public EntryCursorMapper(EntryDao entryDao, int kind) {
        this.kind = kind;
        this.owner = entryDao;
    }

    @Override
    public final Object invoke(Object obj) {
        // findEntry passes kind 0, 1 or 2 for the entry, phrase and idiom tables, but every kind
        // maps the row the same way through mapEntry.
        int i = this.kind;
        EntryDao entryDao = this.owner;
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(cursor, "it");
                // Calling getClass() on a null owner throws NullPointerException before the
                // mapping runs.
                entryDao.getClass();
                return EntryDao.mapEntry(cursor);
            case 1:
                Intrinsics.checkNotNullParameter(cursor, "it");
                entryDao.getClass();
                return EntryDao.mapEntry(cursor);
            default:
                Intrinsics.checkNotNullParameter(cursor, "it");
                entryDao.getClass();
                return EntryDao.mapEntry(cursor);
        }
    }
}
