package com.belrito.base.service;

import com.android.volley.RequestQueue;

/** The one Volley queue of the app's plain HTTP requests (Rebuy, search providers), made on first use. */
public final class RequestQueueHolder {
    /**
     * Null until a caller creates the queue; nothing here synchronises that creation.
     */
    public static RequestQueue requestQueue;

    private RequestQueueHolder() {
    }
}
