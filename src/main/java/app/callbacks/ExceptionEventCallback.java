/*
 * Serves two unrelated callback roles through the same pair of untyped fields, so the types stored
 * at construction decide which method can run. As a listener event it reports an audio codec
 * error; as a yes/no answer handler it posts the answer to the UI thread.
 */
package app.callbacks;

import android.app.AlertDialog;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.adapter.RecommendedProductsAdapter;
import com.belrito.base.util.BooleanCallback;

import app.listeners.ProductDialogRunnable;

import listeners.ListenerSet;

public final class ExceptionEventCallback implements ListenerSet.Event, BooleanCallback {
    /**
     * Holds an AnalyticsListener.EventTime for invoke or a RecommendedProductHolder for onAnswer;
     * the other method's cast then throws ClassCastException.
     */
    public final Object eventTime;
    public final Object exception;

    public ExceptionEventCallback(Object holder, Object alertDialog) {
        this.eventTime = holder;
        this.exception = alertDialog;
    }

    @Override // listeners.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
        Exception e = (Exception) this.exception;
        ((AnalyticsListener) obj).onAudioCodecError(eventTime, e);
    }

    @Override // com.belrito.base.util.BooleanCallback
    public void onAnswer(boolean isChoosenYes) {
        RecommendedProductsAdapter.RecommendedProductHolder holder = (RecommendedProductsAdapter.RecommendedProductHolder) this.eventTime;
        AlertDialog alert = (AlertDialog) this.exception;
        ((BelritoBaseActivity) holder.adapter.activity).runOnUiThread(new ProductDialogRunnable(holder, alert, isChoosenYes));
    }
}
