// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package wa;

import java.util.Map;

/** Logs custom events through the tracker. */
public class EventLogger {
    public final EventTracker tracker;

    public EventLogger(EventTracker tracker) {
        this.tracker = tracker;
    }

    public void log(String name, Map<String, Object> values) {
        tracker.track(name, values);
    }
}
