// The Facebook SDK's AppEventQueue under this build's name (app.util.EventLogger): the served (final)
// com.facebook.appevents.AppEventQueue keeps its queue private, so the tree's queue is eventCollection here; a flush
// hands it to the served store (EventSender) and has the served queue flush, which reads that store and sends.
package app.util;

import com.facebook.appevents.AppEventQueue;

import java.util.concurrent.ScheduledFuture;

public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();
    public static volatile EventCollection eventCollection = new EventCollection();
    public static volatile ScheduledFuture<?> scheduledFlush;

    private EventLogger() {
    }

    public static synchronized void flush(com.facebook.appevents.FlushReason reason) {
        EventSender.persistEvents(eventCollection);
        eventCollection = new EventCollection();
        AppEventQueue.flush(reason);
    }
}
