// Stand-in: ExoPlayer's analytics collector under an obfuscated name (the served DefaultAnalyticsCollector keeps
// these members private): k, the last event time per event id; l, its listener set; l0(), the event time of now.
package com.google.android.exoplayer2.analytics;

import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;

public final class a_2 {
    public final SparseArray<AnalyticsListener.EventTime> k = new SparseArray<>();
    public final listeners.ListenerSet l;

    public a_2(listeners.ListenerSet l) {
        this.l = l;
    }

    /**
     * This always gives empty timelines; the real collector reads the player's.
     */
    public AnalyticsListener.EventTime l0() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), Timeline.EMPTY, 0, null, C.TIME_UNSET,
                Timeline.EMPTY, 0, null, 0, 0);
    }
}
