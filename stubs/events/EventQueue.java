// Stand-in: ExoPlayer's ListenerSet under another of the tree's names (see listeners.ListenerSet): its Event, an event
// that is sent to each listener of a set.
package events;

public final class EventQueue {
    private EventQueue() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
