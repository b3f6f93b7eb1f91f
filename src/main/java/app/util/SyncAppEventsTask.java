/*
 * Fetches settings once for each distinct application id found among the keys of EventLogger's
 * pending event collection.
 */
package app.util;

import listeners2.UrlMatchUtils;
import safety.CrashGuard;

import java.util.HashSet;
import java.util.Set;

public final class SyncAppEventsTask implements Runnable {
    public static final SyncAppEventsTask INSTANCE = new SyncAppEventsTask();

    @Override
    public final void run() {
        // Ids go through a set, so two access-token keys with the same application id cause only
        // one fetch.
        Set<String> hashSet = new HashSet<>();
        EventLogger eventLogger = EventLogger.INSTANCE;
        boolean disabled = CrashGuard.isDisabled(EventLogger.class);
        Set<AccessTokenKey> keys = new HashSet<>();
        if (!disabled) {
            try {
                keys = EventLogger.eventCollection.keySet();
            } catch (Throwable th) {
                CrashGuard.handle(th, EventLogger.class);
            }
        }
        for (AccessTokenKey key : keys) {
            hashSet.add(key.applicationId);
        }
        // Fetching runs outside the CrashGuard block, so an exception here reaches the caller;
        // when EventLogger is disabled or keySet throws, keys stays empty and nothing is fetched.
        for (String applicationId : hashSet) {
            UrlMatchUtils urlMatchUtils = UrlMatchUtils.INSTANCE;
            UrlMatchUtils.fetchSettings(applicationId, true);
        }
    }
}
