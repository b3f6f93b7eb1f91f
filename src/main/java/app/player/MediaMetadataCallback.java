/*
 * Passes the state's playbackParameters to onPlaybackParametersChanged on one listener, reading
 * them when invoked, not when constructed.
 */
package app.player;

import com.google.android.exoplayer2.Player;

import util.ListenerQueue;

public final class MediaMetadataCallback implements ListenerQueue.ListenerAction {
    public final PlayerState state;

    public MediaMetadataCallback(PlayerState state) {
        this.state = state;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onPlaybackParametersChanged(state.playbackParameters);
    }
}
