// The Facebook SDK's AppEventsLogger under this build's name (app.util.AppEventLogger); only its FlushBehavior, which
// hands on to the served com.facebook.appevents.AppEventsLogger.FlushBehavior (an enum, so its value is the served one).
package app.util;

import com.facebook.appevents.AppEventsLogger;

public final class AppEventLogger {
    private AppEventLogger() {
    }

    public static final class FlushBehavior {
        public static final AppEventsLogger.FlushBehavior EXPLICIT_ONLY = AppEventsLogger.FlushBehavior.EXPLICIT_ONLY;

        private FlushBehavior() {
        }
    }
}
