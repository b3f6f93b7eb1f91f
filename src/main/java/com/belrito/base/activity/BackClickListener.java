package com.belrito.base.activity;

import android.view.View;

/**
 * Closes the currency screen as if back were pressed.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CommonChooseCurrencyActivity activity;

    public BackClickListener(CommonChooseCurrencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
