/*
 * Runnable that, when refresh is true, refreshes the basket's items and then its prices, and
 * otherwise shows the activity's empty state.
 */
package com.belrito.base.activity;

public final class BasketRefreshTask implements Runnable {
    public final CommonBasketActivity activity;
    public final boolean refresh;

    public BasketRefreshTask(CommonBasketActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        CommonBasketActivity activity = this.activity;
        boolean refresh = this.refresh;
        if (refresh) {
            activity.refreshItems();
            activity.refreshPrices();
        } else {
            activity.showEmptyState();
        }
    }
}
