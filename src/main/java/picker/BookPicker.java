package picker;

import com.ou.android.network.SessionStore;

import dictionary.Book;

/**
 * The book the user picked in the book list: its id is kept in the app settings
 * (SessionStore.getInstance().bookId) and the book is read from the book catalogue (wcBook).
 */
public final class BookPicker {
    private BookPicker() {
    }

    /** The picked book, or null when none is picked or the catalogue has no book with that id. */
    public static Book getCurrentBook() {
        Object bookId = SessionStore.getInstance().bookId;
        if (!(bookId instanceof Integer)) {
            return null;
        }
        return app.util2.AppHelper.getCachedRepository().findBookById((Integer) bookId);
    }
}
