package app.history;

/**
 * The history database that ServiceFactory(13) makes ready with DatabaseSpecs.HISTORY. No part of
 * the app asks ServiceFactory for it and the code names none of its tables, so it opens nothing.
 */
public final class HistoryDatabase {
}
