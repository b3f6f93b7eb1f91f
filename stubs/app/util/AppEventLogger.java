// Stand-in for the Facebook SDK's AppEventsLogger (renamed app.util.AppEventLogger in this build); only its
// FlushBehavior: AUTO flushes on the timer and thresholds, EXPLICIT_ONLY only when asked.
package app.util;

public final class AppEventLogger {
    private AppEventLogger() {
    }

    public enum FlushBehavior {
        AUTO,
        EXPLICIT_ONLY
    }
}
