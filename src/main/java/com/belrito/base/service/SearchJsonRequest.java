package com.belrito.base.service;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A search provider's JSON request (suggestions, results): the JSON body, if any, is sent as is; a slow provider is
 * waited for once, not retried, so that an outdated answer does not arrive after the next keystroke's.
 */
public class SearchJsonRequest extends JsonObjectRequest {
    public static final int TIMEOUT_MS = 10000;

    public SearchJsonRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        // A 10 s timeout, zero retries and a backoff multiplier of 1 give one attempt of at most
        // 10 s.
        setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        // Answers are not cached, so a repeated query always reaches the provider.
        setShouldCache(false);
    }
}
