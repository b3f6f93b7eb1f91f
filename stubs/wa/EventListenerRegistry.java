// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package wa;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners told of each tracked event. */
public class EventListenerRegistry {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onEvent(Map<String, Object> event);
    }

    public void notify(Map<String, Object> event) {
        for (Listener l : listeners) {
            l.onEvent(event);
        }
    }
}
