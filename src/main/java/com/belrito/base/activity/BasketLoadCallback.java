/*
 * After a basket load, the cart is refreshed in both cases; only the follow-up callback depends on
 * the outcome.
 */
package com.belrito.base.activity;

import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;

public final class BasketLoadCallback implements ResponseCallback {
    public final CommonBasketActivity activity;

    public BasketLoadCallback(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, Object[] args) {
        // Success hands the refresh result to BasketSyncCallback. Failure hands it to
        // BasketErrorCallback with kind 0.
        if (success) {
            CategoryService.refreshCart(activity.getContext(), new BasketSyncCallback(activity));
        } else {
            CategoryService.refreshCart(activity.getContext(), new BasketErrorCallback(activity, 0));
        }
    }
}
