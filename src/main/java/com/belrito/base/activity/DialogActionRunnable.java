/*
 * Runnable for dialog buttons, chosen by kind. Kind 0 answers a ConfirmListener with "YES", kind 1
 * reloads a CommonOrderFragment's orders, and any other value warns about the last name on a
 * CommonShippingFragment. target must be the type that kind expects, or the cast in run fails.
 */
package com.belrito.base.activity;

import com.belrito.base.fragment.CommonOrderFragment;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.util.AlertDialogBuilder;

import callbacks.ConfirmListener;
import listeners.DialogOkListener;
import res.R;

// Runs one of several dialog actions, selected by kind.
public final class DialogActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DialogActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                ((ConfirmListener) target).reply("YES");
            } break;
            case 1:
            {
                CommonOrderFragment r = (CommonOrderFragment) target;
                // Reloading the orders lets a retry from an error dialog fetch the list again.
                r.loadOrders();
            } break;
            default:
            {
                // The warning's OK button is handled by DialogOkListener with kind 3 on the same
                // fragment, so the follow-up stays with the shipping screen.
                CommonShippingFragment r = (CommonShippingFragment) target;
                (new AlertDialogBuilder(r.getBaseActivity())).showIconDialog(R.drawable.warning_icon, r.getString(R.string.alert_title_warning).toUpperCase(), r.getString(R.string.checkout_alert_message_adress_last_name_error), r.getString(R.string.button_title_ok).toUpperCase(), new DialogOkListener(r, 3), false);
            } break;
        }
    }
}
