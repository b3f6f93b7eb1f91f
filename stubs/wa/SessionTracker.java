// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package wa;

import ab.CollectorClient;
import ab.DeviceInfoProvider;
import ab.RequestFactory;
import va.SessionManager;
import va.StorageWrapper;

/** What the session-start and install events are built from and sent through. */
public class SessionTracker {
    public final StorageWrapper preferences;
    public final SessionManager session;
    public final CollectorClient collector;
    public final RequestFactory requestFactory;
    public final DeviceInfoProvider deviceInfoProvider;

    public SessionTracker(StorageWrapper preferences, SessionManager session, CollectorClient collector,
            RequestFactory requestFactory, DeviceInfoProvider deviceInfoProvider) {
        this.preferences = preferences;
        this.session = session;
        this.collector = collector;
        this.requestFactory = requestFactory;
        this.deviceInfoProvider = deviceInfoProvider;
    }
}
