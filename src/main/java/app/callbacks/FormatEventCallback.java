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
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Three listener calls per invocation in fixed order. The last passes the fixed int 2 with
        // the format.
        analyticsListener.J(eventTime2, format2);
        analyticsListener.a0(eventTime2, format2, reuseEvaluation2);
        analyticsListener.e(eventTime2, 2, format2);
    }
}
