// Stand-in for the Facebook SDK's FlushReason (com.facebook.appevents, renamed app.util.FlushReason in this build):
// why queued app events are flushed.
package app.util;

public enum FlushReason {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
