// Stand-in: renamed ExoPlayer ListenerSet, over the served com.google.android.exoplayer2.util.ListenerSet: its Event
// type, and the queue, flush and release of events (an events.EventQueue.Event is sent to each listener).
package listeners;

public final class ListenerSet {
    public interface Event<T> extends com.google.android.exoplayer2.util.ListenerSet.Event<T> {
    }

    private final com.google.android.exoplayer2.util.ListenerSet<Object> listeners;

    public ListenerSet(com.google.android.exoplayer2.util.ListenerSet<Object> listeners) {
        this.listeners = listeners;
    }

    public void queueEvent(int eventFlag, events.EventQueue.Event event) {
        listeners.queueEvent(eventFlag, event::invoke);
    }

    public void flushEvents() {
        listeners.flushEvents();
    }

    public void release() {
        listeners.release();
    }
}
