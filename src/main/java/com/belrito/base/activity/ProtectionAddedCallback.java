package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

/** The shipping protection line was added to the cart: the box can be used again and the basket is redrawn (MultiActionRunnable2(0)). */
public class ProtectionAddedCallback implements ResponseCallback {
    public final CommonBasketActivity activity;
    public final int kind;

    public ProtectionAddedCallback(CommonBasketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        // The answer may come off the main thread, so views are touched only on the UI thread.
        // Success or failure, the box is re-enabled and the basket redrawn.
        activity.runOnUiThread(() -> {
            activity.protectionCheckBox.setEnabled(true);
            new MultiActionRunnable2(activity, 0).run();
        });
    }
}
