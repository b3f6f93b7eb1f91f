// Stand-in: obfuscated ExoPlayer AudioRendererEventListener (c = onSkipSilenceEnabledChanged, W =
// onAudioPositionAdvancing, g0 = onAudioUnderrun, E = onAudioDecoderInitialized, Z and N = onAudioInputFormatChanged
// without and with the decoder reuse evaluation, T = onAudioSinkError, D = onAudioDecoderReleased), joined to the real interface;
// a_3 = its EventDispatcher (b = the listener).
package com.google.android.exoplayer2.audio;

import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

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

    @SuppressWarnings("deprecation")
    default void Z(Format format) {
        onAudioInputFormatChanged(format);
    }

    default void N(Format format, DecoderReuseEvaluation evaluation) {
        onAudioInputFormatChanged(format, evaluation);
    }

    default void T(Exception audioSinkError) {
        onAudioSinkError(audioSinkError);
    }

    default void D(String decoderName) {
        onAudioDecoderReleased(decoderName);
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
