/*
 * Adapts BookDao.readBook to a Kotlin Function1 so that AppHelper query helpers can turn each
 * Cursor row into a Book.
 */
package dictionary;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BookCursorMapper implements Function1 {
    public final int variant;
    public final BookDao dao;

    public BookCursorMapper(BookDao bookDao, int variant) {
        this.variant = variant;
        this.dao = bookDao;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Cursor it = (Cursor) obj;
        // Both branches take the same path, a non-null check on the cursor and then readBook on
        // its current row, so the variant number does not change the result.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // getClass throws NullPointerException if dao is null, before the static reader
                // runs.
                this.dao.getClass();
                return BookDao.readBook(it);
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                this.dao.getClass();
                return BookDao.readBook(it);
        }
    }
}
