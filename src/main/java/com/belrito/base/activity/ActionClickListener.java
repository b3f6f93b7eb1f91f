/*
 * Handles a click in one of four ways, chosen by the mode given at construction. Each mode casts
 * target and argument to the types it expects. Mode 0 opens the activity looked up for "checkout"
 * to edit an address, and mode 1 opens order tracking. Mode 2 hands an order to
 * OrderShopifyAdapter, and any other mode closes an alert and then runs a follow-up. A wrong
 * pairing of mode and objects fails with a ClassCastException when the view is clicked, not at
 * construction.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.util.AlertHelper;
import com.belrito.base.util.AnalyticsHelper;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.EventTracker;

import graph.Schema;

public final class ActionClickListener implements View.OnClickListener {
	public final int mode;

	public final Object target;

	public final Object argument;

	public ActionClickListener(Object obj, Object obj2, int i) {
		this.mode = i;
		this.target = obj;
		this.argument = obj2;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				CommonChooseAdressActivity.AddressAdapter adapter = (CommonChooseAdressActivity.AddressAdapter) this.target;
				Schema.Address address = (Schema.Address) this.argument;
				Class activityClass = CommonFunctions.getActivityClass("checkout", false);
				// The activity class comes from the key "checkout", and the intent carries the
				// address with "from" set to addressEdit.
				Intent intent = new Intent(adapter.this$0, activityClass).putExtra("address", address).putExtra("from", "addressEdit");
				String from = adapter.this$0.from;
				if (from != null && from.equals("MY_ACCOUNT")) {
					EventTracker.getInstance().trackEvent("address_edit", null);
					// Only a list opened from MY_ACCOUNT logs the event and adds fromAccount, so
					// other callers get an intent without that extra.
					intent.putExtra("fromAccount", true);
				}
				adapter.this$0.startActivity(intent);
				return;
			}
			case 1: {
				CommonOrderDetailActivity activity = (CommonOrderDetailActivity) this.target;
				String trackingUrl = (String) this.argument;
				AnalyticsHelper.getInstance().logTrackOrder(activity.order, trackingUrl);
				Intent intent = new Intent(activity, CommonOrderTrackInfoActivity.class);
				intent.putExtra("trackingUrl", trackingUrl);
				activity.startActivity(intent);
				return;
			}
			case 2:
				((OrderShopifyAdapter) this.target).onOrderClicked((Schema.Order) this.argument);
				return;
			default: {
				AlertHelper alertHelper = (AlertHelper) this.target;
				Runnable runAfterAlert = (Runnable) this.argument;
				alertHelper.builder.dialog.dismiss();
				// The dialog is dismissed first; the wrapped runnable is posted 500 ms later on
				// the Looper of the thread that handled the click, through the no-argument
				// Handler.
				new Handler().postDelayed(new RunnableInvoker(runAfterAlert, 3), 500L);
				return;
			}
		}
	}
}
