// The Facebook SDK's FlushReason under this build's name (app.util.FlushReason): hands on to the served
// com.facebook.appevents.FlushReason, an enum that can't be extended, so the reason the tree names is the served one.
package app.util;

public final class FlushReason {
    public static final com.facebook.appevents.FlushReason TIMER = com.facebook.appevents.FlushReason.TIMER;

    private FlushReason() {
    }
}
