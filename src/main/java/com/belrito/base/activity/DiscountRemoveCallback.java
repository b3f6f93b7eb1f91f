package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.service.ResponseCallback;

/** The cart after a discount code was taken off: the basket shows it again (MultiActionRunnable(0)), or the error. */
public final class DiscountRemoveCallback implements ResponseCallback {
    public final CommonBasketActivity activity;

    public DiscountRemoveCallback(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        activity.runOnUiThread(() -> {
            // On success this callback leaves the progress as it is and hands on to
            // MultiActionRunnable.
            if (success) {
                new MultiActionRunnable(activity, 0).run();
                return;
            }
            // On failure the progress is hidden here, before the error shows.
            activity.progressLayout.setVisibility(View.GONE);
            activity.showError(results);
        });
    }
}
