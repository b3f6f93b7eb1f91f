package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

/** A basket request that failed: the spinner stops and the error is shown, on the UI thread. */
public final class BasketErrorCallback implements ResponseCallback {
    public final CommonBasketActivity activity;
    public final int kind;

    public BasketErrorCallback(CommonBasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        // Both steps touch views, so they run on the UI thread. The basket is redrawn before the
        // error shows.
        activity.runOnUiThread(() -> {
            new BasketReloadRunnable(activity, kind).run();
            activity.showError(results);
        });
    }
}
