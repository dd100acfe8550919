package persistence;

import android.database.sqlite.SQLiteDatabase;

/**
 * Clean-up of the event store: deletes the events stored before cutoff (with their metadata) and
 * returns how many events went.
 */
public final class CountQuery implements DatabaseFunction {
    public final EventStore store;
    public final long cutoff;

    public CountQuery(EventStore store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }

    @Override
    public Object applyToDatabase(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        String[] args = {String.valueOf(cutoff)};
        database.delete("event_metadata", "event_id IN (SELECT _id FROM events WHERE timestamp_ms < ?)", args);
        return database.delete("events", "timestamp_ms < ?", args);
    }
}
