/*
 * Captures a listener and a boolean at construction so that running the task later hands that
 * boolean to c on the object held in the listener's b field.
 */
package app.task;

import playback.PlaybackUtil;

public final class AudioFlagTask implements Runnable {
    public final com.google.android.exoplayer2.audio.a_2.a_3 renderer;
    public final boolean enabled;

    @Override
    public final void run() {
        com.google.android.exoplayer2.audio.a_2 audioRenderer = renderer.b;
        int endEventName = PlaybackUtil.SDK_INT;
        audioRenderer.c(enabled);
    }

    public AudioFlagTask(com.google.android.exoplayer2.audio.a_2.a_3 renderer, boolean enabled) {
        this.renderer = renderer;
        this.enabled = enabled;
    }
}
