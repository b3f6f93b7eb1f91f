/*
 * Passes the outcome of a load on to the activity reached through
 * loadCompleteCallback.val$i.this$0. On success it hands both ids to onLoadResult with 0 as the
 * third argument. On failure it shows the generic error alert, whose button carries a listener
 * built from that same activity and 3.
 */
package com.belrito.base.activity;

import android.app.Activity;

import com.belrito.base.util.AlertDialogBuilder;

import res.Strings;

public final class WebAppResultRunnable implements Runnable {
    public final CustomizeProductDetailActivity$WebAppInterface$LoadCompleteCallback callback;
    public final boolean success;
    public final long firstId;
    public final long secondId;

    public WebAppResultRunnable(CustomizeProductDetailActivity$WebAppInterface$LoadCompleteCallback loadCompleteCallback, boolean success, long firstId, long secondId) {
        this.callback = loadCompleteCallback;
        this.success = success;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final void run() {
        CustomizeProductDetailActivity$WebAppInterface$LoadCompleteCallback loadCompleteCallback = this.callback;
        boolean success = this.success;
        long firstId = this.firstId;
        long secondId = this.secondId;
        // The return below keeps the success path from also falling through to the error alert.
        if (success) {
            CustomizeProductDetailActivity activity = loadCompleteCallback.val$i.this$0;
            activity.onLoadResult(firstId, secondId, 0);
            return;
        }
        Activity activity = loadCompleteCallback.val$i.this$0;
        // Unlike the review alerts, the OK label here is not upper-cased, so it shows as the
        // resource text stands.
        new AlertDialogBuilder(activity).showAlert(activity.getString(Strings.ann_error_has_occured), loadCompleteCallback.val$i.this$0.getString(Strings.button_title_ok), new f2.r_2(loadCompleteCallback.val$i.this$0, 3), false);
    }
}
