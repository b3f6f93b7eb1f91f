/*
 * Completion step for the customization screen. It always dismisses the progress dialog first.
 * When openBasket is set, it then opens the basket screen and finishes the customization activity,
 * which removes it from the back stack.
 */
package com.belrito.base.activity;

import android.content.Intent;

import com.belrito.base.util.CommonFunctions;

public final class BasketNavigationRunnable implements Runnable {
    public final CustomizeProductDetailActivity activity;
    public final boolean openBasket;

    public BasketNavigationRunnable(CustomizeProductDetailActivity customizeProductDetailActivity, boolean z) {
        this.activity = customizeProductDetailActivity;
        this.openBasket = z;
    }

    @Override
    public final void run() {
        CustomizeProductDetailActivity customizeProductDetailActivity = this.activity;
        boolean z = this.openBasket;
        customizeProductDetailActivity.progressDialog.dismiss();
        if (z) {
            // The basket activity class is resolved by the key "basket" through CommonFunctions
            // rather than named directly.
            Class basketClass = CommonFunctions.getActivityClass("basket", false);
            customizeProductDetailActivity.startActivity(new Intent(customizeProductDetailActivity, basketClass));
            customizeProductDetailActivity.finish();
        }
    }
}
