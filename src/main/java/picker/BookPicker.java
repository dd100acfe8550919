package picker;

import com.ou.android.network.SessionStore;

import dictionary.Book;

/**
 * The book the user picked in the book list: its id is kept in the app settings
 * (SessionStore.getInstance().primaryId) and the book is read from the book catalogue (wcBook).
 */
public final class BookPicker {
    private BookPicker() {
    }

    /** The picked book, or null when none is picked or the catalogue has no book with that id. */
    public static Book getCurrentBook() {
        int bookId = SessionStore.getInstance().primaryId;
        return app.util2.AppHelper.getCachedRepository().findBookById(bookId);
    }
}
