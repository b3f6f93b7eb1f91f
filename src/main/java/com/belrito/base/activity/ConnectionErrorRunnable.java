/*
 * Runnable that shows a connection error dialog on a LiveConfigActivity and routes the user's
 * choice back through callback. errorType 0 shows a generic error with a retry button. Any other
 * type shows the no-connection message, and adds a second button for the shop website when the
 * store settings hold a non-empty website URL.
 */
package com.belrito.base.activity;

import android.text.TextUtils;

import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.RealmQueries;

import callbacks.ConfirmListener;
import io.realm.Realm;
import res.R;

public final class ConnectionErrorRunnable implements Runnable {

    public final LiveConfigActivity activity;
    public final int errorType;
    public final ConfirmListener callback;

    public ConnectionErrorRunnable(LiveConfigActivity activity, int errorType, ConfirmListener callback) {
        this.activity = activity;
        this.errorType = errorType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // 4 is View.INVISIBLE, so the loading view keeps its layout space while the dialog is
        // shown.
        activity.loadingView.setVisibility(4);
        if (errorType == 0) {
            // Here retry goes through DialogActionRunnable kind 0, which replies "YES" to
            // callback.
            new AlertDialogBuilder(activity)
                    .showDialog(activity.getString(R.string.ann_error_has_occured),
                    activity.getString(R.string.application_alert_button_title_try_again), new DialogActionRunnable(callback, 0), false);
        } else if (RealmQueries.getStoreSettings(Realm.getDefaultInstance()) != null
                && !TextUtils.isEmpty(RealmQueries.getStoreSettings(Realm.getDefaultInstance()).getWebsiteUrl())) {
            // Offers the shop's website as a second option.
            new AlertDialogBuilder(activity)
                    .showTwoButtonDialog(activity.getString(R.string.no_connection_500_pop_up),
                    activity.getString(R.string.application_alert_button_title_try_again), new com.facebook.login.j_2(callback, 3),
                    true, activity.getString(R.string.no_connection_shop_web), new LiveConfigActionRunnable(activity, 0));
        } else {
            // Without a website URL, retry is the only choice offered.
            new AlertDialogBuilder(activity)
                    .showDialog(activity.getString(R.string.no_connection_500_pop_up),
                    activity.getString(R.string.application_alert_button_title_try_again), new RetryRunnable(callback, 0), false);
        }
    }
}
