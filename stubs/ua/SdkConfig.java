// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package ua;

import za.EventType;

/** The SDK key and the event kind that triggers in-app notifications. */
public class SdkConfig {
    public final String sdkKey;
    public final EventType inAppEventType;

    public SdkConfig(String sdkKey, EventType inAppEventType) {
        this.sdkKey = sdkKey;
        this.inAppEventType = inAppEventType;
    }
}
