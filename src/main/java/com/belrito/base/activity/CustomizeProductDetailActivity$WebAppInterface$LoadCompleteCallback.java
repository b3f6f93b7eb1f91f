package com.belrito.base.activity;

import com.belrito.base.util.BooleanCallback;

/**
 * The outcome of a load that the customizer's page asked for, under the name its runnable gives (the web app
 * interface's load-complete callback): the outcome and both ids go to the screen's thread (WebAppResultRunnable).
 */
public final class CustomizeProductDetailActivity$WebAppInterface$LoadCompleteCallback implements BooleanCallback {
    public final CustomizeProductDetailActivity.WebAppInterface val$i;
    public final long firstId;
    public final long secondId;

    public CustomizeProductDetailActivity$WebAppInterface$LoadCompleteCallback(CustomizeProductDetailActivity.WebAppInterface i, long firstId, long secondId) {
        this.val$i = i;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public void onFinished(boolean success) {
        // The ids kept at construction go with the outcome. Whichever thread calls this, the
        // result is handled on the screen's thread.
        val$i.this$0.runOnUiThread(new WebAppResultRunnable(this, success, firstId, secondId));
    }
}
