/*
 * Runnable that completes a basket request on one of two screens, chosen by kind: 0 for a
 * CommonBasketActivity, any other value for a CustomizeProductDetailActivity. The enabled field
 * carries whether the request succeeded.
 */
package com.belrito.base.activity;

import android.content.Intent;

import com.belrito.base.util.CommonFunctions;

import java.util.Objects;

public final class BasketUpdateRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean enabled;

    /**
     * The activity must be the subclass that kind expects, because run casts target without
     * checking.
     */
    public BasketUpdateRunnable(BelritoBaseActivity activity, boolean enabled, int kind) {
        this.kind = kind;
        this.target = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                CommonBasketActivity r = (CommonBasketActivity) target;
                boolean a = this.enabled;
                r.loadingView.setVisibility(8);
                if (a) {
                    r.refreshBasket();
                } else {
                    // On failure the checkout button is re-enabled so the user can try again, and
                    // the basket is not refreshed.
                    r.checkoutButton.setEnabled(true);
                }
            } break;
            default:
            {
                CustomizeProductDetailActivity r = (CustomizeProductDetailActivity) target;
                boolean a = this.enabled;
                Objects.requireNonNull(r);
                // The progress dialog closes in both outcomes; the basket opens on success.
                r.progressDialog.dismiss();
                if (a) {
                    // finish() removes the customize screen from the back stack, so pressing back
                    // from the basket does not return to it.
                    r.startActivity(new Intent(r, (Class<?>) CommonFunctions.getActivityClass("basket", false)));
                    r.finish();
                }
            } break;
        }
    }
}
