/*
 * Runnable with four action codes. Code 0 confirms a ConfirmListener with "YES". Code 1 shows the
 * order fragment's content and hides its loading view. Code 2 re-enables the shipping fragment's
 * continue button and hides the checkout activity's progress view. Any other code refreshes the
 * main activity.
 */
package com.belrito.base.activity;

import com.belrito.base.fragment.CommonOrderFragment;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainActivity;

import java.util.Objects;

import listeners.ConfirmListener;

public final class MainActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public MainActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                int liveConfigDefault = LiveConfigActivity.DEFAULT_VALUE;
                ((ConfirmListener) this.target).onConfirm("YES");
                return;
            case 1:
                CommonOrderFragment commonOrderFragment = (CommonOrderFragment) this.target;
                // 0 is View.VISIBLE and 8 is View.GONE, so content replaces the loading view in
                // place.
                commonOrderFragment.contentView.setVisibility(0);
                commonOrderFragment.loadingView.setVisibility(8);
                return;
            case 2:
                CommonShippingFragment commonShippingFragment = (CommonShippingFragment) this.target;
                commonShippingFragment.continueButton.setEnabled(true);
                ((CommonCheckoutActivity) commonShippingFragment.getActivity()).progressView.setVisibility(8);
                return;
            default:
                int mainDefault = Theme8MainActivity.defaultValue;
                Theme8MainActivity theme8MainActivity = (Theme8MainActivity) this.target;
                Objects.requireNonNull(theme8MainActivity);
                // refreshActivity receives the main activity itself as its argument.
                CommonFunctions.refreshActivity(theme8MainActivity);
                return;
        }
    }
}
