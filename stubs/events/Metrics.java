// Stand-in for Firebase datatransport's ClientMetrics under the tree's name events.Metrics: the counts of the
// events a store dropped, per log source and reason, as Builder collects them.
package events;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Metrics {
    public final Map<String, Map<Integer, Long>> droppedEvents;

    Metrics(Map<String, Map<Integer, Long>> droppedEvents) {
        this.droppedEvents = droppedEvents;
    }

    public static final class Builder {
        public final Map<String, Map<Integer, Long>> droppedEvents = new LinkedHashMap<>();

        public Metrics build() {
            return new Metrics(new LinkedHashMap<>(droppedEvents));
        }
    }
}
