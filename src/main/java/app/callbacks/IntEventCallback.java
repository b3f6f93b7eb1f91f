/*
 * Delivers a stored playback state value, with its event time, to the analytics listener passed to
 * invoke; the int is forwarded unchanged as the state argument.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import listeners.ListenerSet;

public final class IntEventCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public IntEventCallback(AnalyticsListener.EventTime time, int value) {
        this.eventTime = time;
        this.value = value;
    }

    @Override // listeners.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime time = this.eventTime;
        int n = this.value;
        ((AnalyticsListener) obj).onPlaybackStateChanged(time, n);
    }
}
