// Stand-in: obfuscated ExoPlayer AudioRendererEventListener (c = onSkipSilenceEnabledChanged, W =
// onAudioPositionAdvancing, g0 = onAudioUnderrun, E = onAudioDecoderInitialized), joined to the real interface;
// a_3 = its EventDispatcher (b = the listener).
package com.google.android.exoplayer2.audio;

import android.os.Handler;

public interface a_2 extends AudioRendererEventListener {
    default void c(boolean skipSilenceEnabled) {
        onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    default void W(long playoutStartSystemTimeMs) {
        onAudioPositionAdvancing(playoutStartSystemTimeMs);
    }

    default void g0(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    default void E(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    final class a_3 {
        public final Handler a;
        public final a_2 b;

        public a_3(Handler handler, a_2 listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
