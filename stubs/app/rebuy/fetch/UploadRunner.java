// Stand-in: Google datatransport's Uploader under the tree's name, with the stores that its critical sections run
// against (the served Uploader keeps them private): the event store and the client health store.
package app.rebuy.fetch;

import transport.EventTarget;

public class UploadRunner {
    /** The stored events of each transport context. */
    public interface EventSource {
        boolean hasPendingEvents(EventTarget target);

        Iterable<?> loadEvents(EventTarget target);
    }

    /** The client's health metrics. */
    public interface HealthStore {
        void reset();
    }

    public final EventSource eventStore;
    public final HealthStore healthStore;

    public UploadRunner(EventSource eventStore, HealthStore healthStore) {
        this.eventStore = eventStore;
        this.healthStore = healthStore;
    }
}
