/*
 * Handles a response according to type. Type 0 schedules a basket refresh on the basket activity's
 * UI thread. Any other type shows a dialog on a base activity, chosen by the success flag and
 * whether args carry a message.
 */
package com.belrito.base.activity;

import bus.EventBus;
import events.AuthRequiredEvent;
import listeners.DialogOkListener;
import resources.StringRes;

import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.ErrorDialogListener;

public final class ErrorDialogCallback implements ResponseCallback {

    public final int type;
    public final Object activity;

    public ErrorDialogCallback(BelritoBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, Object[] args) {
        switch (type) {
            case 0 -> {
                CommonBasketActivity activity = (CommonBasketActivity) this.activity;
                activity.runOnUiThread(new CommonBasketActivity.BasketRefreshRunnable(activity));
            }
            default -> {
                BelritoBaseActivity activity = (BelritoBaseActivity) this.activity;
                // On failure, args[0] is shown with an ErrorDialogListener, or an empty message
                // when args are null or empty.
                if (success) {
                    // Success with a message shows it with a DialogOkListener of kind 3.
                    if (args != null && args.length > 0) {
                        (new AlertDialogBuilder(activity)).showMessage(args[0].toString(), activity.getString(StringRes.button_title_ok), new DialogOkListener(activity, 3), false);
                    } else {
                        // Success with null or empty args is treated as needing authentication:
                        // the event is posted first, then the auth-required dialog is shown.
                        EventBus.getDefault().post(new AuthRequiredEvent());
                        (new AlertDialogBuilder(activity)).showAuthRequired();
                    }
                } else {
                    (new AlertDialogBuilder(activity)).showMessage(args != null && args.length > 0 ? args[0].toString() : "", activity.getString(StringRes.button_title_ok), new ErrorDialogListener(activity), false);
                }
            }
        }
    }
}
