package com.belrito.base.activity;

import android.view.View;

/**
 * Closes the currency screen as if back were pressed.
 */
public final class BackClickListener implements View.OnClickListener {
    public final android.app.Activity activity;

    public BackClickListener(CommonChooseCurrencyActivity activity) {
        this.activity = activity;
    }

    /** The address screen's back button, the same action. */
    public BackClickListener(android.app.Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
