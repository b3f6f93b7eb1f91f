/*
 * Reports a video frame processing offset to the analytics listener passed to invoke, sending the
 * stored long before the int exactly as the constructor received them.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import listeners.ListenerSet;

public final class LongIntEventCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long positionMs;
    public final int value;

    /**
     * The parameter order here (position, value) matches the listener call's order, so invoke does
     * no reordering.
     */
    public LongIntEventCallback(AnalyticsListener.EventTime time, long position, int value) {
        this.eventTime = time;
        this.positionMs = position;
        this.value = value;
    }

    @Override // listeners.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime time = this.eventTime;
        long position = this.positionMs;
        int n = this.value;
        ((AnalyticsListener) obj).onVideoFrameProcessingOffset(time, position, n);
    }
}
