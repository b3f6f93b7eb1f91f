/*
 * Defers a call of g0 on the object held in the listener's b field, passing the int and the two
 * longs fixed at construction in the order index, positionUs, bufferedUs, whenever the Runnable is
 * executed.
 */
package app.task;

import playback.PlaybackUtil;

public final class AudioPositionTask implements Runnable {
    public final com.google.android.exoplayer2.audio.a_2.a_3 renderer;
    public final int index;
    public final long positionUs;
    public final long bufferedUs;

    @Override
    public final void run() {
        com.google.android.exoplayer2.audio.a_2 audioRenderer = renderer.b;
        int eventName = PlaybackUtil.SDK_INT;
        audioRenderer.g0(index, positionUs, bufferedUs);
    }

    public AudioPositionTask(com.google.android.exoplayer2.audio.a_2.a_3 renderer, int index, long positionUs, long bufferedUs) {
        this.renderer = renderer;
        this.index = index;
        this.positionUs = positionUs;
        this.bufferedUs = bufferedUs;
    }
}
