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
}
