/*
 * Handles three unrelated clicks by mode. Mode 0 applies the basket coupon, and mode 1 goes back
 * from sign-up. Any other mode clears the selected ratings in a filter fragment and redraws its
 * list.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.filters.FilterRatingTypeFragment;
import com.belrito.base.util.CommonFunctions;

import app.callbacks.SwitchRunnable;

public final class BasketRatingClickListener implements View.OnClickListener {
	public final int mode;

	public final Object host;

	public BasketRatingClickListener(Object obj, int i) {
		this.mode = i;
		this.host = obj;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				CommonBasketActivity activity = (CommonBasketActivity) this.host;
				CommonFunctions.hideKeyboard(activity);
				// The code is applied when the coupon field is hidden, or when it is shown and
				// holds text. Only a shown but empty field reaches the else branch, which runs
				// SwitchRunnable mode 1 on the UI thread.
				if (!String.valueOf(activity.couponEt.getText()).isEmpty() && activity.couponLayout.getVisibility() == View.VISIBLE
						|| activity.couponLayout.getVisibility() != View.VISIBLE) {
					BelritoApplication.instance.applyDiscountCode(String.valueOf(activity.couponEt.getText()));
					activity.updateTotals();
					// The coupon field is hidden after each apply, so the next click applies again
					// without needing text.
					activity.couponLayout.setVisibility(View.GONE);
				} else {
					activity.runOnUiThread(new SwitchRunnable(activity, 1));
				}
				return;
			}
			case 1:
				((CommonSignUpActivity) this.host).onBackPressed();
				return;
			default: {
				FilterRatingTypeFragment fragment = (FilterRatingTypeFragment) this.host;
				fragment.selectedRatings.clear();
				fragment.ratingRecycler.getAdapter().notifyDataSetChanged();
				return;
			}
		}
	}
}
