package app.player;

import com.google.android.exoplayer2.Player;

import util.ListenerQueue;

/**
 * Carries a timeline and reason captured when the event is queued, so every listener gets the same
 * values.
 */
public final class TimelineChangeCallback implements ListenerQueue.ListenerAction {
    public final com.google.android.exoplayer2.p_2 timeline;
    public final int reason;

    public TimelineChangeCallback(com.google.android.exoplayer2.p_2 timeline, int reason) {
        this.timeline = timeline;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.c_2) obj).S(timeline, reason);
    }
}
