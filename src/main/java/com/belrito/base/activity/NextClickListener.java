package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.util.AlertDialogBuilder;
import com.shopify.buy3.Storefront;

import com.belrito.base.R;

/** The billing step's "next": the picked address becomes the checkout's address and the screen returns. */
public final class NextClickListener implements View.OnClickListener {
    public final CommonChooseAdressActivity activity;

    public NextClickListener(CommonChooseAdressActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!(activity.selectedAddress instanceof Storefront.CustomerNode)) {
            new AlertDialogBuilder(activity).showDialog(activity.getString(R.string.application_alert_message_please_fill),
                    activity.getString(R.string.button_title_ok).toUpperCase(), null, false);
            return;
        }
        BelritoApplication.instance.shippingAddress = (Storefront.CustomerNode) activity.selectedAddress;
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
