/*
 * Forwards a stored long, with its event time, to the analytics listener given to invoke as the
 * audio-position-advancing argument, unchanged; any other listener type fails the cast.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import listeners.ListenerSet;

public final class LongEventCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public LongEventCallback(AnalyticsListener.EventTime time, long value) {
        this.eventTime = time;
        this.value = value;
    }

    @Override // listeners.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime time = this.eventTime;
        long value = this.value;
        ((AnalyticsListener) obj).onAudioPositionAdvancing(time, value);
    }
}
