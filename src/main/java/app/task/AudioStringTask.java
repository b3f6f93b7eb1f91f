/*
 * Defers a call of E on the object held in the listener's b field, passing the stored text and the
 * two long values in construction order, so the call happens only when the Runnable is executed.
 */
package app.task;

import playback.PlaybackUtil;

public final class AudioStringTask implements Runnable {
    public final com.google.android.exoplayer2.audio.a_2.a_3 renderer;
    public final String text;
    public final long startUs;
    public final long endUs;

    @Override
    public final void run() {
        com.google.android.exoplayer2.audio.a_2 audioRenderer = renderer.b;
        int eventWindow = PlaybackUtil.SDK_INT;
        audioRenderer.E(text, startUs, endUs);
    }

    public AudioStringTask(com.google.android.exoplayer2.audio.a_2.a_3 renderer, String text, long startUs, long endUs) {
        this.renderer = renderer;
        this.text = text;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
