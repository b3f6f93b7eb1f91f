// Stand-in for the Facebook SDK's EventDeactivationManager, renamed deactivation.DeactivationManager in this build
// (app.util.TypedExtractorFactory inlines its enable()); initialize hands on to the served
// com.facebook.appevents.eventdeactivation.EventDeactivationManager.enable(), whose own initialize is private.
package deactivation;

import com.facebook.appevents.eventdeactivation.EventDeactivationManager;

public final class DeactivationManager {
    public static final DeactivationManager INSTANCE = new DeactivationManager();
    public static volatile boolean enabled;

    private DeactivationManager() {
    }

    public synchronized void initialize() {
        // This class's enabled flag stays false; the served enable() sets its own.
        EventDeactivationManager.enable();
    }
}
