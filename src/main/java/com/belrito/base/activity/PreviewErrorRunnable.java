/*
 * Shows one of three error dialogs on the preview screen, each with a try-again button whose
 * action is built from the given RetryCallback. Kind 0 gives a general error. Any other kind gives
 * a no-connection message, with a second button when a stored shop config exists and the shop info
 * has a website URL.
 */
package com.belrito.base.activity;

import android.text.TextUtils;

import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.RealmQueries;

import actions.DeferredAction;
import io.realm.Realm;
import res.R;
import retry.RetryCallback;

public class PreviewErrorRunnable
implements Runnable {
    public final PreviewConfigActivity activity;
    public final int kind;
    public final RetryCallback callback;

    public PreviewErrorRunnable(PreviewConfigActivity previewConfigActivity, int kind, RetryCallback callback) {
        this.activity = previewConfigActivity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity.context);
            alertDialogBuilder.showAlert(this.activity.getString(R.string.ann_error_has_occured), this.activity.getString(R.string.application_alert_button_title_try_again), new MultiActionRunnable(this.callback, 2), false);
        } else if (RealmQueries.findShopConfig(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(RealmQueries.findShopInfo(Realm.getDefaultInstance()).getWebsiteUrl())) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity.context);
            alertDialogBuilder.showAlertWithSecondButton(this.activity.getString(R.string.no_connection_500_pop_up), this.activity.getString(R.string.application_alert_button_title_try_again), new androidx.core.app.a_2(this.callback, 2), true, this.activity.getString(R.string.no_connection_shop_web), new DeferredAction(this, 2));
        } else {
            // Without a shop config or a website URL, only the try-again button is offered.
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity.context);
            alertDialogBuilder.showAlert(this.activity.getString(R.string.no_connection_500_pop_up), this.activity.getString(R.string.application_alert_button_title_try_again), new DeferredActionRunnable(this.callback, 1), false);
        }
    }
}
