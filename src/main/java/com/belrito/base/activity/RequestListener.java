/*
 * Implements three callback interfaces with one type code and shared instances for codes 0, 4 and
 * 7. The methods never read the type. A successful onComplete posts
 * PostFilterEventRunnable.INSTANCE to the main looper. a() passes the url to gu.a.
 */
package com.belrito.base.activity;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.uxcam.internals.gu;

// One shared implementation for several unrelated callback interfaces
public final class RequestListener implements com.belrito.base.util.ResultCallback, RequestQueue.RequestFilter, gu.ab_2 {
    public static final RequestListener DEFAULT = new RequestListener(0);

    public static final RequestListener REFRESH = new RequestListener(4);

    public static final RequestListener RETRY = new RequestListener(7);

    public final int type;

    public RequestListener(int type) {
        this.type = type;
    }

    @Override
    public void onComplete(boolean success) {
        if (success) {
            new Handler(Looper.getMainLooper()).post(PostFilterEventRunnable.INSTANCE);
        }
    }

    @Override
    public void a(String url) {
        gu.a(url);
    }

    @Override
    public boolean apply(Request request) {
        // Returns true for every request, so a Volley queue filtered with this instance matches
        // the whole queue.
        return true;
    }
}
