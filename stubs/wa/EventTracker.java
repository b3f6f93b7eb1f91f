// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package wa;

import java.util.Map;

import a3.EventBuilder;
import ab.CollectorClient;
import ab.RequestFactory;
import va.SessionManager;
import va.StorageWrapper;

/** Builds, sends and announces tracked events. */
public class EventTracker {
    public final StorageWrapper preferences;
    public final SessionManager session;
    public final CollectorClient collector;
    public final RequestFactory requestFactory;
    public final EventListenerRegistry listeners;

    public EventTracker(StorageWrapper preferences, SessionManager session, CollectorClient collector,
            RequestFactory requestFactory, EventListenerRegistry listeners) {
        this.preferences = preferences;
        this.session = session;
        this.collector = collector;
        this.requestFactory = requestFactory;
        this.listeners = listeners;
    }

    public void track(String type, Map<String, Object> body) {
        EventBuilder event = EventBuilder.create(type, preferences.persistentId, session.getSessionId());
        event.setUserId(session.userId);
        event.addBody(body);
        Map<String, Object> map = event.toMap();
        collector.send(requestFactory.serialize(map));
        listeners.notify(map);
    }
}
