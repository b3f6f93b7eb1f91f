/*
 * Replays a stored play-when-ready change, the boolean and then the int, on whichever analytics
 * listener invoke is given.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import listeners.ListenerSet;

public final class IntBooleanEventCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int value;

    public IntBooleanEventCallback(AnalyticsListener.EventTime time, boolean flag, int value) {
        this.eventTime = time;
        this.flag = flag;
        this.value = value;
    }

    @Override // listeners.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime time = this.eventTime;
        boolean flag = this.flag;
        // The values are final and fixed at construction, so every listener receives identical
        // arguments.
        int n = this.value;
        ((AnalyticsListener) obj).onPlayWhenReadyChanged(time, flag, n);
    }
}
