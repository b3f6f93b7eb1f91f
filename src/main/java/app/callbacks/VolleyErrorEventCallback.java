/*
 * Works either as an analytics event that reports a released audio decoder's name or as a network
 * error handler that logs the failure and reports false to a response callback; the constructor
 * used decides which.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.belrito.base.service.ApiLogger;
import com.belrito.base.service.ResponseCallback;

import listeners.ListenerSet;

public final class VolleyErrorEventCallback implements ListenerSet.Event, Response.ErrorListener {
    /**
     * Holds an EventTime for invoke or a ResponseCallback for onErrorResponse.
     */
    public final Object eventTime;
    public final String message;

    public VolleyErrorEventCallback(AnalyticsListener.EventTime time, String name) {
        this.eventTime = time;
        this.message = name;
    }

    public VolleyErrorEventCallback(String id, ResponseCallback callback) {
        this.message = id;
        this.eventTime = callback;
    }

    @Override // listeners.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
        String str = this.message;
        ((AnalyticsListener) obj).onAudioDecoderReleased(eventTime, str);
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        String param1 = this.message;
        ResponseCallback callback = (ResponseCallback) this.eventTime;
        ApiLogger.log("", volleyError, "Weglot", param1, null);
        // The error is logged before the callback hears of the failure, and the stack trace is
        // printed last.
        callback.onResult(false);
        volleyError.printStackTrace();
    }
}
