// Stand-in for the Facebook SDK's AppEventCollection (renamed app.util.EventCollection in this build): queued app
// events per access-token/app-id key.
package app.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventCollection {
    public final Map<AccessTokenKey, List<Object>> events = new LinkedHashMap<>();

    public synchronized void addEvent(AccessTokenKey key, Object event) {
        events.computeIfAbsent(key, k -> new ArrayList<>()).add(event);
    }

    public synchronized void addAll(EventCollection other) {
        for (Map.Entry<AccessTokenKey, List<Object>> e : other.events.entrySet()) {
            events.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).addAll(e.getValue());
        }
    }

    public synchronized Set<AccessTokenKey> keySet() {
        return events.keySet();
    }

    public synchronized int getEventCount() {
        int n = 0;
        for (List<Object> l : events.values()) {
            n += l.size();
        }
        return n;
    }
}
