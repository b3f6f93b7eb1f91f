package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.service.ResponseCallback;

/** The shipping protection line was added to the cart: the box can be used again and the basket is redrawn. */
public class ProtectionAddedCallback implements ResponseCallback {
    public final CommonBasketActivity activity;
    public final int kind;

    public ProtectionAddedCallback(CommonBasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        activity.runOnUiThread(() -> {
            activity.progressLayout.setVisibility(View.GONE);
            activity.protectionCheckBox.setEnabled(true);
            activity.refreshItems();
            activity.refreshTotals();
        });
    }
}
