// The Facebook SDK's AppEventStore under this build's name (app.util.EventSender): hands on to the served (final)
// com.facebook.appevents.AppEventStore, which keeps events on disk until the next flush sends them; send(key, batch)
// is its persistEvents for one key's batch.
package app.util;

import com.facebook.appevents.AppEventStore;

public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();

    private EventSender() {
    }

    public static void persistEvents(EventCollection collection) {
        AppEventStore.persistEvents(collection.events);
    }

    public static void send(AccessTokenKey key, EventBatch batch) {
        AppEventStore.persistEvents(key.pair, batch.state);
    }
}
