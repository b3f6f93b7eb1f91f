package com.belrito.base.activity;

import android.view.View;

/** The address screen's back button when it was opened from the account or a review: back. */
public final class ReviewBackClickListener implements View.OnClickListener {
    public final CommonChooseAdressActivity activity;

    public ReviewBackClickListener(CommonChooseAdressActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
