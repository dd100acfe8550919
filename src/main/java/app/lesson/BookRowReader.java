package app.lesson;

/**
 * The reader of a book's rows that ServiceFactory(10) hands out after prepare(). No part of the
 * app asks ServiceFactory for it, so it holds nothing yet and prepare() has nothing to open.
 */
public final class BookRowReader {
    /** Runs before the reader is handed out; there is no state to set up. */
    public final void prepare() {
    }
}
