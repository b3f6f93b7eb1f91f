/*
 * Holds a listener and a long so that, when the Runnable is executed, the long is passed unchanged
 * to W on the object held in the listener's b field.
 */
package app.task;

import playback.PlaybackUtil;

public final class AudioLongTask implements Runnable {
    public final com.google.android.exoplayer2.audio.a_2.a_3 renderer;
    public final long value;

    @Override
    public final void run() {
        com.google.android.exoplayer2.audio.a_2 audioRenderer = renderer.b;
        int endTimestamp = PlaybackUtil.SDK_INT;
        audioRenderer.W(value);
    }

    public AudioLongTask(com.google.android.exoplayer2.audio.a_2.a_3 renderer, long value) {
        this.renderer = renderer;
        this.value = value;
    }
}
