/*
 * Wraps EntryDao.readEntry as a Kotlin Function1 so that AppHelper query helpers can map Cursor
 * rows to Entry objects. EntryDao.findById creates variants 0, 1 and 2 for its entry, phrase and
 * idiom queries.
 */
package dictionary;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EntryCursorMapper implements Function1 {
    public final int variant;
    public final EntryDao dao;

    public EntryCursorMapper(EntryDao entryDao, int variant) {
        this.variant = variant;
        this.dao = entryDao;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Cursor it = (Cursor) obj;
        // All three branches do the same null check and call readEntry, so the variant does not
        // change the result and the three tables are read with one column layout.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");

                // getClass throws NullPointerException if dao is null, before the static reader
                // runs.
                this.dao.getClass();
                return EntryDao.readEntry(it);
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");

                this.dao.getClass();
                return EntryDao.readEntry(it);
            default:
                Intrinsics.checkNotNullParameter(it, "it");

                this.dao.getClass();
                return EntryDao.readEntry(it);
        }
    }
}
