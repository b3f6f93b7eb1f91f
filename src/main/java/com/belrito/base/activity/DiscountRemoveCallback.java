package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.service.ResponseCallback;

/** The cart after a discount code was taken off: the basket shows it again. */
public final class DiscountRemoveCallback implements ResponseCallback {
    public final CommonBasketActivity activity;

    public DiscountRemoveCallback(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        activity.runOnUiThread(() -> {
            activity.progressLayout.setVisibility(View.GONE);
            if (!success) {
                activity.showError(results);
                return;
            }
            activity.refreshItems();
            activity.refreshTotals();
        });
    }
}
