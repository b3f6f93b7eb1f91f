// Stand-in for the RelevantBox SDK's entry point under the tree's name (the SDK is not served): the tracker that the SDK
// was configured with (the app's copy of its set-up, app/analytics/RelevantBoxSdk.java, made by
// AnalyticsTracker.setUpTrackers from the store's relevantbox integration), if any.
package tracking;

import wa.EventTracker;

public final class EventTrackerProvider {
    private static EventTrackerProvider configured;
    public final EventTracker client;

    private EventTrackerProvider(EventTracker client) {
        this.client = client;
    }

    /** Configures the SDK's tracker (null: none). */
    public static void configure(EventTracker client) {
        configured = client == null ? null : new EventTrackerProvider(client);
    }

    /** The configured tracker, or null while the SDK has not been configured. */
    public static EventTrackerProvider getTracker() {
        return configured;
    }
}
