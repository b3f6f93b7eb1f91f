package com.belrito.base.activity;

import com.belrito.base.service.ResultCallback;

/**
 * The outcome of the showcase page's loading, under the name its callers give (the page client's result callback):
 * a failure's message is shown in a dialog on the screen's thread (ErrorDialogRunnable).
 */
public final class CommonShowcaseUrlActivity$ShowcaseClient$ResultCallback implements ResultCallback {
    public final CommonShowcaseUrlActivity.ShowcaseClient val$client;

    public CommonShowcaseUrlActivity$ShowcaseClient$ResultCallback(CommonShowcaseUrlActivity.ShowcaseClient client) {
        this.val$client = client;
    }

    @Override
    public void onResult(boolean success, Object... results) {
        // Whichever thread reports, the dialog is built on the screen's thread. The results go on
        // to ErrorDialogRunnable unchanged.
        val$client.this$0.runOnUiThread(new ErrorDialogRunnable(this, success, results));
    }
}
