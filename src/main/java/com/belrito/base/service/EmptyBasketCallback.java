package com.belrito.base.service;

import android.util.Log;

/** Told when a new, empty basket was created at startup; a failure is only logged. */
public final class EmptyBasketCallback implements ResponseCallback {
    public static final EmptyBasketCallback INSTANCE = new EmptyBasketCallback();

    private EmptyBasketCallback() {
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        if (!success) {
            // The first result, when there is one, is logged as the failure detail. With no
            // results the log shows "null".
            Log.w("EmptyBasketCallback", "basket not created: " + (results.length > 0 ? results[0] : null));
        }
    }
}
