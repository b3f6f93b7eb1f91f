// Stand-in for the RelevantBox Android SDK (not served; its classes carry obfuscated package names in this build).
// Analytics is not rebuilt: events are built and encoded as the SDK would, and kept in memory instead of sent.
package io.relevantbox.android.event.inappnotification;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ab.CollectorClient;
import ab.DeviceInfoProvider;
import ab.NotificationProvider;
import ua.SdkConfig;
import va.SessionManager;
import va.StorageWrapper;
import wa.EventListenerRegistry;
import wa.EventTracker;

/** Reacts to tracked events with in-app notifications; with no notification service, it keeps the events seen. */
public class InAppNotificationProcessorHandler implements EventListenerRegistry.Listener {
    public final EventTracker tracker;
    public final SdkConfig config;
    public final List<Map<String, Object>> seen = new CopyOnWriteArrayList<>();

    public InAppNotificationProcessorHandler(EventTracker tracker, StorageWrapper preferences, SessionManager session,
            CollectorClient collector, NotificationProvider notifications, SdkConfig config,
            DeviceInfoProvider deviceInfo) {
        this.tracker = tracker;
        this.config = config;
    }

    @Override
    public void onEvent(Map<String, Object> event) {
        seen.add(event);
    }
}
