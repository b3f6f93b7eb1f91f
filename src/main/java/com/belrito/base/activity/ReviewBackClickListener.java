package com.belrito.base.activity;

import android.view.View;

/** The address screen's back, opened from the account or a review: BackSeekClickListener's branch (kind 0). */
public final class ReviewBackClickListener implements View.OnClickListener {
    public final View.OnClickListener branch;

    public ReviewBackClickListener(CommonChooseAdressActivity activity, int kind) {
        // The kind passes through unchanged and picks the branch inside BackSeekClickListener.
        this.branch = new BackSeekClickListener(activity, kind);
    }

    @Override
    public void onClick(View view) {
        branch.onClick(view);
    }
}
