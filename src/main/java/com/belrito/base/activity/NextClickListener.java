package com.belrito.base.activity;

import android.view.View;

/** The billing step's "next", under the name AddressSetupRunnable gives it: ForwardSeekClickListener's branch (kind 0). */
public final class NextClickListener implements View.OnClickListener {
    public final View.OnClickListener branch;

    /**
     * The kind passes through unchanged and picks the branch inside ForwardSeekClickListener.
     */
    public NextClickListener(CommonChooseAdressActivity activity, int kind) {
        this.branch = new ForwardSeekClickListener(activity, kind);
    }

    @Override
    public void onClick(View view) {
        branch.onClick(view);
    }
}
