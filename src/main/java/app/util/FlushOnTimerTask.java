/*
 * Runs when a timed flush fires: unless CrashGuard has disabled EventLogger, it clears the
 * scheduled-flush reference and flushes with reason TIMER, skipping the flush when the flush
 * behavior is EXPLICIT_ONLY; errors go to CrashGuard.
 */
package app.util;

import safety.CrashGuard;

public final class FlushOnTimerTask implements Runnable {
    public static final FlushOnTimerTask INSTANCE = new FlushOnTimerTask();

    @Override
    public final void run() {
        EventLogger eventLogger = EventLogger.INSTANCE;
        if (!CrashGuard.isDisabled(EventLogger.class)) {
            try {
                EventLogger.scheduledFlush = null;
                if (EventLoggerSettings.Companion.getFlushBehavior() != AppEventLogger.FlushBehavior.EXPLICIT_ONLY) {
                    EventLogger.flush(FlushReason.TIMER);
                }
            } catch (Throwable th) {
                CrashGuard.handle(th, EventLogger.class);
            }
        }
    }
}
