/*
 * Runs on the UI thread: it hides the progress view and shows the discount input again. A failure
 * shows the error and stops there. On success, every code on the cart that is not applicable is
 * forgotten, and the basket redraws its items and totals. An alert then follows if any code was
 * rejected, else the input field is cleared.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.AlertDialogBuilder;
import com.shopify.buy3.Storefront;

/**
 * The cart's answer after a discount code was given to it: a code the cart does not accept is forgotten and
 * its error shown; then the basket shows the cart as it is.
 */
public final class DiscountApplyCallback implements ResponseCallback {
    public final CommonBasketActivity activity;

    public DiscountApplyCallback(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        activity.runOnUiThread(() -> {
            activity.progressLayout.setVisibility(View.GONE);
            activity.discountInputLayout.setVisibility(View.VISIBLE);
            if (!success) {
                activity.showError(results);
                return;
            }
            // The first result is the updated cart, and it may be null.
            Storefront.Cart cart = (Storefront.Cart) results[0];
            String rejected = null;
            if (cart != null && cart.getDiscountCodes() != null) {
                for (Storefront.CartDiscountCode code : cart.getDiscountCodes()) {
                    // A null applicability counts as rejected, the same as false.
                    if (!Boolean.TRUE.equals(code.getApplicable())) {
                        rejected = code.getCode();
                        CommonBasketActivity.forgetDiscountCode(rejected);
                    }
                }
            }
            activity.refreshItems();
            activity.refreshTotals();
            // Only whether any code was rejected matters, so several rejected codes still give one
            // alert.
            if (rejected != null) {
                new AlertDialogBuilder(activity).showMessage(activity.getString(R.string.basket_discount_code_invalid),
                        activity.getString(R.string.button_title_ok).toUpperCase(), activity::refreshBasket, false);
            } else {
                // The field empties only when every code was accepted, so a rejected code stays in
                // it to be edited.
                activity.discountCodeText.setText("");
            }
        });
    }
}
