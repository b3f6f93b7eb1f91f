// Stand-in: obfuscated ExoPlayer SimpleExoPlayer (S = getCurrentPosition, H = getDuration, u = setPlayWhenReady,
// z = pause, l0 = setVolume with A = the volume set); forwards to a real ExoPlayer built by ExoPlayer.Builder.
package com.google.android.exoplayer2;

public class w_2 extends d_2 {
    public float A = 1f;

    public w_2(ExoPlayer player) {
        super(player);
    }

    public final long S() {
        return getCurrentPosition();
    }

    public final long H() {
        return getDuration();
    }

    public final void u(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public final void z() {
        pause();
    }

    public final void l0(float volume) {
        A = volume;
        setVolume(volume);
    }
}
