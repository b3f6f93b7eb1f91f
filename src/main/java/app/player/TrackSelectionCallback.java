/*
 * Calls onTimelineChanged on one listener with the source state's timeline, read when invoked, and
 * the reason fixed at construction.
 */
package app.player;

import com.google.android.exoplayer2.Player;

import util.ListenerQueue;

public final class TrackSelectionCallback implements ListenerQueue.ListenerAction {
    public final PlayerState source;
    public final int reason;

    public TrackSelectionCallback(PlayerState source, int reason) {
        this.source = source;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTimelineChanged(source.timeline, reason);
    }
}
