package com.belrito.base.activity;

/** After the cart was read: its lines and totals, or the empty basket when there is no cart. */
public final class BasketSyncRunnable implements Runnable {
    public final CommonBasketActivity activity;
    public final boolean success;

    public BasketSyncRunnable(CommonBasketActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        // The spinner hides before the refresh, on failure too, so it never stays up.
        activity.progressLayout.setVisibility(android.view.View.GONE);
        new BasketRefreshTask(activity, success).run();
    }
}
