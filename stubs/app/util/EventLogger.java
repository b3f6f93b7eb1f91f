// Stand-in for the Facebook SDK's AppEventQueue (renamed app.util.EventLogger in this build). Facebook's app-event
// service is not rebuilt: a flush hands the queued events to EventSender's store and empties the queue.
package app.util;

import java.util.concurrent.ScheduledFuture;

public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();
    public static volatile EventCollection eventCollection = new EventCollection();
    public static volatile ScheduledFuture<?> scheduledFlush;

    private EventLogger() {
    }

    public static synchronized void flush(FlushReason reason) {
        EventSender.persistEvents(eventCollection);
        eventCollection = new EventCollection();
    }
}
