// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package a3;

import java.util.HashMap;
import java.util.Map;

/** One event: a header (type, persistent id, session id, user id) and a body. */
public final class EventBuilder {
    public final Map<String, Object> header = new HashMap<>();
    public final Map<String, Object> body = new HashMap<>();

    public static EventBuilder create(String type, String persistentId, String sessionId) {
        EventBuilder event = new EventBuilder();
        event.header.put("n", type);
        event.header.put("p", persistentId);
        event.header.put("s", sessionId);
        return event;
    }

    public EventBuilder setUserId(String userId) {
        if (userId != null) {
            header.put("c", userId);
        }
        return this;
    }

    public EventBuilder addBody(Map<String, Object> values) {
        if (values != null) {
            body.putAll(values);
        }
        return this;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("h", header);
        map.put("b", body);
        return map;
    }
}
