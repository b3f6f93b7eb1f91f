/*
 * Asks the user to confirm deleting one saved address, in a dialog shown on the adapter's
 * activity; the confirm action is built from the adapter and that address.
 */
package com.belrito.base.activity;

import com.belrito.BelritoApplication;
import com.belrito.base.util.AlertDialogBuilder;

import res.R;

public final class AddressDeleteRunnable
implements Runnable {
    public final CommonChooseAdressActivity.AddressAdapter adapter;
    public final v9.o_2.d6_2 address;

    public AddressDeleteRunnable(CommonChooseAdressActivity.AddressAdapter adapter, v9.o_2.d6_2 address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public final void run() {
        CommonChooseAdressActivity.AddressAdapter addressAdapter = this.adapter;
        v9.o_2.d6_2 address = this.address;
        // The title and both button labels are upper-cased, but the message is not; all strings
        // come from the application's resources rather than the activity's.
        new AlertDialogBuilder(addressAdapter.activity).showConfirm(BelritoApplication.instance.getResources().getString(R.string.checkout_alert_title_address_delete).toUpperCase(), BelritoApplication.instance.getResources().getString(R.string.checkout_alert_message_address_delete), new com.appsflyer.internal.r_2(addressAdapter, address, 1), BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase(), BelritoApplication.instance.getResources().getString(R.string.button_title_cancel).toUpperCase());
    }
}
