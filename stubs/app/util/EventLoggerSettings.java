// Stand-in for the Facebook SDK's AppEventsLoggerImpl settings (renamed app.util.EventLoggerSettings in this
// build): the flush behaviour of app events, AUTO unless set.
package app.util;

public final class EventLoggerSettings {
    public static final Companion Companion = new Companion();

    private EventLoggerSettings() {
    }

    public static final class Companion {
        private volatile AppEventLogger.FlushBehavior flushBehavior = AppEventLogger.FlushBehavior.AUTO;

        public AppEventLogger.FlushBehavior getFlushBehavior() {
            return flushBehavior;
        }

        public void setFlushBehavior(AppEventLogger.FlushBehavior behavior) {
            flushBehavior = behavior;
        }
    }
}
