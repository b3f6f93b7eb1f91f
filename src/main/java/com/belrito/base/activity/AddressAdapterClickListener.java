/*
 * Dispatches a click by mode. Mode 0 hands an address action for the adapter's activity to the UI
 * thread, and mode 1 passes an order to OrderShopifyAdapter. Any other mode dismisses an alert and
 * posts a follow-up. Target and argument must match the casts of the mode in use.
 */
package com.belrito.base.activity;

import android.os.Handler;
import android.view.View;

import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.util.AlertHelper;

import graph.Schema;

public final class AddressAdapterClickListener implements View.OnClickListener {
	public final int mode;

	public final Object target;

	public final Object argument;

	public AddressAdapterClickListener(Object obj, Object obj2, int i) {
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
				adapter.this$0.runOnUiThread(new AddressActionRunnable(adapter, address));
				return;
			}
			case 1:
				((OrderShopifyAdapter) this.target).onOrderClicked((Schema.Order) this.argument);
				return;
			default: {
				AlertHelper alertHelper = (AlertHelper) this.target;
				Runnable runAfterAlert = (Runnable) this.argument;
				alertHelper.builder.dialog.dismiss();
				// Posted 500 ms after the dismiss, on the Looper of the thread that handled the
				// click.
				new Handler().postDelayed(new RunnableRelay(runAfterAlert, 2), 500L);
				return;
			}
		}
	}
}
