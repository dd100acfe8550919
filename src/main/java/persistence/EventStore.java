/*
 * Keeps a queue of log events in SQLite, reached through the helper's writable database. Callers
 * pass a DatabaseFunction to runInTransaction, so each unit of work commits or rolls back as a
 * whole. loadEvents first resolves a TransportContext to its transport_contexts row and then reads
 * that context's events rows. recordDroppedEvent keeps a running count of dropped events for each
 * log source and reason.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import metrics.DropReason;

import transport.Event;
import transport.TransportContext;

/**
 * The queue of log events waiting for upload, kept in SQLite (tables transport_contexts, events,
 * event_metadata, log_event_dropped, global_log_event_state).
 */
public final class EventStore {
    /** The time source of the store: now() in milliseconds. */
    public interface Clock {
        long now();
    }

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final StoreConfig config;

    public EventStore(SQLiteOpenHelper helper, Clock clock, StoreConfig config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs function in one transaction: committed when it returns, rolled back when it throws. */
    public Object runInTransaction(DatabaseFunction function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only when applyToDatabase returns normally. If
            // it throws, endTransaction runs without it and the whole unit of work is rolled back.
            Object result = function.applyToDatabase(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Hands the cursor to mapper and closes it afterwards, whatever happens. */
    public static Object mapCursor(Cursor cursor, Function1 mapper) {
        try {
            return mapper.invoke(cursor);
        } finally {
            // The cursor is closed even when the mapper throws.
            cursor.close();
        }
    }

    /** The ids as an SQL list: 4, 7 and 9 give "(4,7,9)". */
    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            // Each id must be a Number, or the cast fails. An empty iterable gives "()".
            list.append(((Number) it.next()).longValue());
            if (it.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }

    /** Up to max events queued for context, oldest first; none when the context has no row. */
    public ArrayList loadEvents(SQLiteDatabase database, TransportContext context, int max) {
        ArrayList events = new ArrayList();
        Long contextId = findContextId(database, context);
        // A context with no transport_contexts row has nothing queued, so the empty list is
        // returned.
        if (contextId == null) {
            return events;
        }
        // Rows are ordered by _id, and max is passed as the query's LIMIT text, so max 50 returns
        // at most 50 rows.
        Cursor cursor = database.query("events", new String[]{"_id"}, "context_id = ?",
                new String[]{contextId.toString()}, null, null, "_id", String.valueOf(max));
        try {
            while (cursor.moveToNext()) {
                // Only the _id column is read. Each PersistedEvent pairs that id and the given
                // context with a new Event.
                events.add(new PersistedEvent(cursor.getLong(0), context, new Event()));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    private static Long findContextId(SQLiteDatabase database, TransportContext context) {
        // A null priority is looked up as 0; otherwise the enum's ordinal is used.
        String priority = String.valueOf(context.priority == null ? 0 : context.priority.ordinal());
        String selection;
        String[] args;
        // Null extras need IS NULL, because "extras = ?" never matches a NULL column in SQL.
        if (context.extras == null) {
            selection = "backend_name = ? AND priority = ? AND extras IS NULL";
            args = new String[]{context.backendName, priority};
        } else {
            selection = "backend_name = ? AND priority = ? AND extras = ?";
            // Non-null extras are compared as their Base64 text with flags 0, so they match only
            // if the stored text was encoded the same way.
            args = new String[]{context.backendName, priority, Base64.encodeToString(context.extras, 0)};
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection, args, null, null, null);
        try {
            // Gives the first matching row's id, or null when no row matches.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the events dropped for logSource with reason. */
    public void recordDroppedEvent(long count, DropReason reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        // Rows are keyed by log source and the reason's number.
        String[] key = {logSource, String.valueOf(reason.number)};
        // The existence check and the following update or insert run in one transaction, so they
        // commit together.
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
            boolean exists;
            try {
                exists = cursor.moveToNext();
            } finally {
                cursor.close();
            }
            // An existing row gets count added, so a stored 3 with count 2 becomes 5. A missing
            // row is inserted with count as its starting value.
            if (exists) {
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.number});
            } else {
                database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                        new Object[]{logSource, reason.number, count});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
