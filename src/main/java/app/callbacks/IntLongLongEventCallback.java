/*
 * Forwards a bandwidth estimate to one analytics listener per invoke call.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import listeners.ListenerSet;

public final class IntLongLongEventCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long durationMs;
    public final long positionMs;
    public final int windowIndex;

    /**
     * Arguments arrive as an int and then two longs, and invoke passes them to onBandwidthEstimate
     * in that same order: windowIndex, positionMs, durationMs.
     */
    public IntLongLongEventCallback(AnalyticsListener.EventTime time, int index, long position, long duration) {
        this.eventTime = time;
        this.windowIndex = index;
        this.positionMs = position;
        this.durationMs = duration;
    }

    @Override // listeners.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime time = this.eventTime;
        int index = this.windowIndex;
        long position = this.positionMs;
        // Nothing is computed here; the listener receives exactly the constructor values.
        long duration = this.durationMs;
        ((AnalyticsListener) obj).onBandwidthEstimate(time, index, position, duration);
    }
}
