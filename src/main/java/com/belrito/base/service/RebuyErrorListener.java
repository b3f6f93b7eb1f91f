/*
 * Handles a failed recommendation request. The error is reported through ApiLogger with the
 * request's url value, and the callback is told false.
 */
package com.belrito.base.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import yb.CallCounter;

/** A failed Rebuy recommendation request: logged, and the callback told. */
public final class RebuyErrorListener implements Response.ErrorListener {
    public final CallCounter<String> url;
    public final ResponseCallback callback;

    public RebuyErrorListener(CallCounter<String> url, ResponseCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ApiLogger.reportError(url.value, error, "Rebuy", "https://rebuyengine.com", null);
        // Only false is passed, with no results, so the caller gets no product list on failure.
        callback.onResult(false);
    }
}
