package com.appsflyer.internal;

import com.belrito.base.activity.CommonChooseAdressActivity;

/** An address could not be saved (outside the address book): the address screen's failure state. */
public final class b_2 implements Runnable {
    public final CommonChooseAdressActivity activity;

    public b_2(CommonChooseAdressActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Every instance runs the same step. The activity decides what the failure state shows.
        activity.handleFailure();
    }
}
