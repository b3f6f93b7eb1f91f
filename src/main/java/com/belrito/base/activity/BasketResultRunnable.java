/*
 * Applies the outcome of a basket update on the UI. Success refreshes the basket and totals. A
 * two-element result carries a message and a quantity map to apply before the message is shown.
 * Any other non-empty result only shows its first element as a message. The progress layout is
 * hidden in every case.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.util.AlertHelper;

import java.util.HashMap;

import res.Strings;

public final class BasketResultRunnable implements Runnable {
	public final CommonBasketActivity activity;

	public final boolean success;

	public final Object[] result;

	public BasketResultRunnable(CommonBasketActivity commonBasketActivity, boolean z, Object[] objArr) {
		this.activity = commonBasketActivity;
		this.success = z;
		this.result = objArr;
	}

	@Override
	public final void run() {
		CommonBasketActivity activity = this.activity;
		boolean success = this.success;
		Object[] result = this.result;
		if (success) {
			activity.refreshBasket();
			activity.updateTotals();
		} else if (result != null && result.length == 2) {
			// result[0] must be the message String and result[1] a HashMap. An exception from
			// these casts or from the update is caught and ignored, and the alert is then skipped.
			try {
				HashMap map = (HashMap) result[1];
				activity.basketAdapter.updateQuantities(map);
				activity.refreshBasket();
				activity.updateTotals();
				new AlertHelper(activity.currentActivity())
						.showMessage((String) result[0], activity.getString(Strings.button_title_ok).toUpperCase(), null, false);
			} catch (Exception e) {
			}
		} else if (result != null && result.length > 0) {
			new AlertHelper(activity.currentActivity())
					.showMessage(result[0].toString(), activity.currentActivity().getString(Strings.button_title_ok),
							new com.facebook.login.j_2(activity, 1), false);
		}
		activity.progressLayout.setVisibility(View.GONE);
	}
}
