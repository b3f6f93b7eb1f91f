// Stand-in for the RelevantBox SDK's entry point under the tree's name (the SDK is not served; the app's copy of its
// set-up, app/analytics/RelevantBoxSdk.java, is in the build but sets up no provider here): the tracker that the SDK
// was configured with, if any.
package tracking;

import wa.EventTracker;

public final class EventTrackerProvider {
    private static EventTrackerProvider configured;
    public final EventTracker client;

    private EventTrackerProvider(EventTracker client) {
        this.client = client;
    }

    /** The configured tracker, or null while the SDK has not been configured. */
    public static EventTrackerProvider getTracker() {
        return configured;
    }
}
