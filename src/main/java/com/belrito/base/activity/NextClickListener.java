package com.belrito.base.activity;

import android.view.View;

/** The billing step's "next": the picked address becomes the checkout's address and the screen returns. */
public final class NextClickListener implements View.OnClickListener {
    public final CommonChooseAdressActivity activity;

    public NextClickListener(CommonChooseAdressActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.continueWithSelectedAddress();
    }
}
