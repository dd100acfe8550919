package persistence;

/** A unit of work on the event database, run by EventStore.runInTransaction inside one transaction. */
public interface DatabaseFunction {
    /** Works on db (an android.database.sqlite.SQLiteDatabase) and returns the result of the unit of work. */
    Object applyToDatabase(Object db);
}
