package com.belrito.base.activity;

import android.view.View;

/** Redraws the basket's lines and totals from the cart as it is now. */
public final class BasketReloadRunnable implements Runnable {
    public final CommonBasketActivity activity;
    public final int kind;

    public BasketReloadRunnable(CommonBasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.progressLayout.setVisibility(View.GONE);
        activity.refreshItems();
        activity.refreshTotals();
    }
}
