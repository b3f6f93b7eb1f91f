/*
 * Enables or disables a cart option for the basket's cart when a checkbox changes. Checking
 * enables it with ErrorDialogCallback type 0, which schedules a basket refresh. Unchecking
 * disables it with CartOptionRemovedCallback.
 */
package com.belrito.base.activity;

import android.widget.CompoundButton;

import com.belrito.base.model.Integration;

public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CommonBasketActivity activity;

    public ItemCheckedChangeListener(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Integration.enableCartOption(activity.cartId, new ErrorDialogCallback(activity, 0));
        } else {
            Integration.disableCartOption(activity.cartId, new CartOptionRemovedCallback(activity));
        }
    }
}
