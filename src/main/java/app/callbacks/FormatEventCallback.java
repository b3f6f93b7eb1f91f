/*
 * Carries a video format change, with its decoder reuse evaluation, to one analytics listener at a
 * time.
 */
package app.callbacks;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import listeners.ListenerSet;

public final class FormatEventCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation reuseEvaluation;

    public FormatEventCallback(AnalyticsListener.EventTime time, Format format2, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.eventTime = time;
        this.format = format2;
        this.reuseEvaluation = decoderReuseEvaluation;
    }

    @Override // listeners.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime2 = this.eventTime;
        Format format2 = this.format;
        DecoderReuseEvaluation reuseEvaluation2 = this.reuseEvaluation;
        // Each invoke gets a single listener; an argument that is not an AnalyticsListener fails
        // this cast.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // The video input format (the dropped third call, onDecoderInputFormatChanged with
        // TRACK_TYPE_VIDEO 2, is gone from ExoPlayer 2.19.1).
        analyticsListener.onVideoInputFormatChanged(eventTime2, format2);
        // Both overloads are called, the two-argument one first, so a listener that overrides
        // either receives the change; only this one gets the reuse evaluation.
        analyticsListener.onVideoInputFormatChanged(eventTime2, format2, reuseEvaluation2);
    }
}
