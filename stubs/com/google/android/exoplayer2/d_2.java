// Stand-in: obfuscated ExoPlayer BasePlayer (Y = seekTo(positionMs)); forwards to a real ExoPlayer Player.
package com.google.android.exoplayer2;

public class d_2 extends ForwardingPlayer {
    public d_2(Player player) {
        super(player);
    }

    public final void Y(long positionMs) {
        seekTo(positionMs);
    }
}
