package tasks;

import java.util.HashMap;
import java.util.Map;

/** Requests in flight, by key, so a second request for the same key can share the first; guarded by this object's monitor. */
public class PendingRequests {
    /**
     * Lock this object around every read and write; HashMap is not thread-safe.
     */
    public final Map<String, Object> requests = new HashMap<>();
}
