/*
 * Back-button handler shared by the currency and address screens. One constructor binds a currency
 * activity. The other wraps a BackSeekClickListener for an address activity and kind. onClick
 * delegates to that wrapped listener when present.
 */
package com.belrito.base.activity;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final CommonChooseCurrencyActivity activity;
    /** The address screen's back (AddressSetupRunnable), BackSeekClickListener's branch; null for the currency screen. */
    public final View.OnClickListener branch;

    public BackClickListener(CommonChooseCurrencyActivity activity) {
        this.activity = activity;
        this.branch = null;
    }

    public BackClickListener(CommonChooseAdressActivity activity, int kind) {
        this.activity = null;
        this.branch = new BackSeekClickListener(activity, kind);
    }

    @Override
    public final void onClick(View v) {
        // The constructors leave exactly one of activity and branch non-null, so this check picks
        // the path.
        if (branch != null) {
            branch.onClick(v);
            return;
        }
        activity.onBackPressed();
    }
}
