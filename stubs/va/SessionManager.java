// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package va;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The current session: its id, the user, and parameters added to the session-start event. */
public class SessionManager {
    public SessionState sessionState = SessionState.SESSION_INITIALIZED;
    public String userId;
    public final Map<String, Object> parameters = new HashMap<>();
    private String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }

    /** A new user starts a new session. */
    public void onUserIdChanged() {
        sessionId = UUID.randomUUID().toString();
        sessionState = SessionState.SESSION_INITIALIZED;
    }

    public void putParameters(Map<String, Object> values) {
        if (values != null) {
            parameters.putAll(values);
        }
    }
}
