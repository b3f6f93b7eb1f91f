package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.util.AnalyticsTracker;
import com.belrito.base.util.CommonFunctions;

/** "Add address": the checkout screen's address form, empty, told to create an address. */
public final class AddAddressClickListener implements View.OnClickListener {
    public final CommonChooseAdressActivity activity;

    public AddAddressClickListener(CommonChooseAdressActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CommonFunctions.getActivityClass("checkout", false));
        intent.putExtra("from", "addressCreate");
        if ("MY_ACCOUNT".equals(activity.from)) {
            AnalyticsTracker.getInstance().logEvent("address_create", null);
            intent.putExtra("fromAccount", true);
        }
        activity.startActivity(intent);
    }
}
