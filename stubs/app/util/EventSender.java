// Stand-in for the Facebook SDK's AppEventStore (renamed app.util.EventSender in this build). Facebook's app-event
// service is not rebuilt: persisted and sent events are kept in memory for this process.
package app.util;

public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();
    public static final EventCollection persisted = new EventCollection();

    private EventSender() {
    }

    public static synchronized void persistEvents(EventCollection collection) {
        persisted.addAll(collection);
    }

    public static synchronized void send(AccessTokenKey key, EventBatch batch) {
        for (Object event : batch.events) {
            persisted.addEvent(key, event);
        }
    }
}
