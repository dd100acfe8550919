package mappers;

import android.database.Cursor;

import holders.PrintPreviewBinding;

import kotlin.jvm.functions.Function1;

import metrics.DropReason;
import metrics.DroppedEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the rows of a query into a value. Mode 3, the only one created (DispatchingHandler, the
 * dropped-event counts): rows of (log_source, reason, events_dropped_count) are grouped by log
 * source into sources, one entry of the builder's second list each, and the result is a
 * DroppedEvents of those lists and the builder's fourth value (the app namespace).
 */
public final class RowMapper implements Function1<Cursor, Object> {
    public final Object eventStore;
    public final Map<String, List<DroppedEvents.Count>> bySource;
    public final PrintPreviewBinding builder;
    public final int mode;

    public RowMapper(Object eventStore, Map bySource, PrintPreviewBinding builder, int mode) {
        this.eventStore = eventStore;
        this.bySource = bySource;
        this.builder = builder;
        this.mode = mode;
    }

    @Override
    public Object invoke(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            DropReason reason = DropReason.forNumber(cursor.getInt(1));
            long count = cursor.getLong(2);
            List<DroppedEvents.Count> counts = bySource.get(logSource);
            if (counts == null) {
                counts = new ArrayList<>();
                bySource.put(logSource, counts);
            }
            counts.add(new DroppedEvents.Count(reason, count));
        }
        List<DroppedEvents.Source> sources = (List<DroppedEvents.Source>) builder.second;
        for (Map.Entry<String, List<DroppedEvents.Count>> entry : bySource.entrySet()) {
            sources.add(new DroppedEvents.Source(entry.getKey(), entry.getValue()));
        }
        return new DroppedEvents(sources, (String) builder.fourth);
    }
}
