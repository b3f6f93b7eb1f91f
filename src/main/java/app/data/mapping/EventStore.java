package app.data.mapping;

/**
 * Scheduling and flush contract for stored events.
 */
public interface EventStore {

    /**
     * nextCallTime marks when the next attempt for this backend and priority may run.
     */
    void scheduleRetry(long nextCallTime, health.DroppedEvents.Priority priority, String backendName);

    void flush();

    health.HealthReport getTransport();

    /**
     * One step run against the store's database or a cursor of it; the step's class decides the
     * result.
     */
    interface RecommendationCallback {
        Object apply(Object obj);
    }

    /** Runs the step over the cursor and closes the cursor. */
    static Object withCursor(android.database.Cursor cursor, RecommendationCallback step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // --- dtrans ---

    /** The encoding of a stored payload whose encoding name is missing. */
    encoding.Encoding DEFAULT_ENCODING = new encoding.Encoding("proto");

    /** The store's database. */
    android.database.sqlite.SQLiteDatabase getDatabase();

    /** The row id of the context in the store's contexts table, null when the store does not know it. */
    Long getTransportContextId(android.database.sqlite.SQLiteDatabase database, transport.TransportContext transportContext);

    /** The wall clock that stamps the store's metrics upload. */
    com.google.android.datatransport.runtime.time.Clock clock = new com.google.android.datatransport.runtime.time.WallTimeClock();

    // --- jobs ---

    /** Counts events of the log source that the store dropped for the reason. */
    void recordDroppedEvent(long count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource);
}
