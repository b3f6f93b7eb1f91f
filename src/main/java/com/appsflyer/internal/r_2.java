/*
 * Runs the confirmed action of one of two dialogs, chosen by kind. For a delete, the screen's
 * button is disabled and its loading view shown while the request runs; on failure both are
 * restored and an error dialog is shown, and on success the list is read again.
 */
package com.appsflyer.internal;

import android.view.View;

import com.belrito.base.activity.CommonChooseAdressActivity;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.AlertDialogBuilder;

import res.R;

/**
 * The confirmed actions of two dialogs, by kind: 1 deletes the address (target the address list's adapter, argument
 * the address) through customerAddressDelete and reads the list again; 2 sends the shipping form again (target the
 * form).
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public r_2(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 1 lands here, so target must then be a CommonShippingFragment or
        // the cast throws.
        if (kind != 1) {
            ((CommonShippingFragment) target).completeShipping();
            return;
        }
        CommonChooseAdressActivity.AddressAdapter adapter = (CommonChooseAdressActivity.AddressAdapter) target;
        CommonChooseAdressActivity activity = adapter.activity;
        v9.o_2.d6_2 address = (v9.o_2.d6_2) argument;
        activity.actionButton.setEnabled(false);
        activity.loadingView.setVisibility(View.VISIBLE);
        // The answer is applied inside runOnUiThread because it changes views.
        CategoryService.mutateAddress("customerAddressDelete", address.getId().toString(), null, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                activity.runOnUiThread(() -> {
                    if (success) {
                        // Drops the selection only if the deleted address was the selected one, so
                        // the screen does not keep a removed address chosen.
                        if (address.getId().equals(activity.selectedAddressId)) {
                            activity.selectedAddress = null;
                            activity.selectedAddressId = null;
                        }
                        activity.loadAddresses();
                        return;
                    }
                    activity.actionButton.setEnabled(true);
                    activity.loadingView.setVisibility(View.GONE);
                    // The first result, when present and non-null, is the message; otherwise the
                    // generic error string is shown.
                    String message = results != null && results.length > 0 && results[0] != null ? String.valueOf(results[0])
                            : activity.getString(R.string.ann_error_has_occured);
                    new AlertDialogBuilder(activity).showDialog(message, activity.getString(R.string.button_title_ok).toUpperCase(), null, false);
                });
            }
        });
    }
}
