/*
 * Calls onPlayWhenReadyChanged on one listener, pairing the state's playWhenReady, read at invoke
 * time, with the int fixed at construction.
 */
package app.player;

import com.google.android.exoplayer2.Player;

import util.ListenerQueue;

public final class RepeatModeCallback implements ListenerQueue.ListenerAction {
    public final PlayerState state;
    public final int mode;

    public RepeatModeCallback(PlayerState state, int repeatMode) {
        this.state = state;
        this.mode = repeatMode;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onPlayWhenReadyChanged(state.playWhenReady, mode);
    }
}
