/*
 * Calls onMediaItemTransition on one listener with the media item and reason fixed at
 * construction; nothing is read at invoke time.
 */
package app.player;

import com.google.android.exoplayer2.Player;

import util.ListenerQueue;

public final class TimelineChangeCallback implements ListenerQueue.ListenerAction {
    public final com.google.android.exoplayer2.MediaItem timeline;
    public final int reason;

    public TimelineChangeCallback(com.google.android.exoplayer2.MediaItem timeline, int reason) {
        this.timeline = timeline;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onMediaItemTransition(timeline, reason);
    }
}
