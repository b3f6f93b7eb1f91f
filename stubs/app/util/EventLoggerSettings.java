// The Facebook SDK's AppEventsLoggerImpl under this build's name (app.util.EventLoggerSettings): its Companion (the
// flush behaviour of app events) is the served com.facebook.appevents.AppEventsLoggerImpl.Companion.
package app.util;

import com.facebook.appevents.AppEventsLoggerImpl;

public final class EventLoggerSettings {
    public static final AppEventsLoggerImpl.Companion Companion = AppEventsLoggerImpl.Companion;

    private EventLoggerSettings() {
    }
}
