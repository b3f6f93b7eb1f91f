/*
 * Hands logged events from EventLogger to EventSender under CrashGuard, doing nothing once
 * CrashGuard has disabled EventLogger and reporting any failure to it.
 */
package app.util;

import safety.CrashGuard;

public final class ServiceInitTask implements Runnable {
    public static final ServiceInitTask INSTANCE = new ServiceInitTask();

    @Override
    public final void run() {
        EventLogger eventLogger = EventLogger.INSTANCE;
        if (!CrashGuard.isDisabled(EventLogger.class)) {
            try {
                // Persist the pending events, then start a fresh collection.
                EventSender eventSender = EventSender.INSTANCE;
                EventSender.persistEvents(EventLogger.eventCollection);
                // If persisting throws, this assignment is skipped and the same collection stays
                // current.
                EventLogger.eventCollection = new EventCollection();
            } catch (Throwable th) {
                CrashGuard.handle(th, EventLogger.class);
            }
        }
    }
}
