package com.belrito.base.activity;

/** Redraws the basket's lines and totals from the cart as it is now (MultiActionRunnable(0)). */
public final class BasketReloadRunnable implements Runnable {
    public final CommonBasketActivity activity;
    public final int kind;

    public BasketReloadRunnable(CommonBasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Always action 0, the redraw, whatever kind this was made with.
        new MultiActionRunnable(activity, 0).run();
    }
}
