// Stand-in for Firebase datatransport's client-metrics cursor step (SQLiteEventStore): reads the rows (log source,
// reason, dropped count) of a query into the map and the builder, and builds the metrics.
package app.data.mapping;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

import events.Metrics;

public final class MetricsCursorMapper implements EventStore.RecommendationCallback {
    final EventStore store;
    final Map map;
    final Metrics.Builder builder;

    public MetricsCursorMapper(EventStore store, Map map, Metrics.Builder builder) {
        this.store = store;
        this.map = map;
        this.builder = builder;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            Map<Integer, Long> counts = builder.droppedEvents.computeIfAbsent(cursor.getString(0), k -> new LinkedHashMap<>());
            counts.merge(cursor.getInt(1), cursor.getLong(2), Long::sum);
            map.put(cursor.getString(0), counts);
        }
        return builder.build();
    }
}
