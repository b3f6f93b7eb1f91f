/*
 * Routes a service response to one of three UI follow-ups chosen by kind, casting target to the
 * type that kind expects. The two activities get their runnable through runOnUiThread. The reload
 * task has no activity, so its runnable is posted through a Handler on the main looper instead.
 */
package com.belrito.base.activity;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.service.ProductService.ReloadTask;
import com.belrito.base.service.ProductService.ReloadTask.ReloadRunnable;
import com.belrito.base.service.ResponseCallback;

public final class ActivityCallback
implements ResponseCallback {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean success, Object[] results) {
        switch (this.kind) {
            case 0: {
                CommonBasketActivity basketActivity = (CommonBasketActivity)this.target;
                basketActivity.runOnUiThread(new DeferredActionRunnable2(basketActivity, 0));
                return;
            }
            case 1: {
                CustomizeProductDetailActivity detailActivity = (CustomizeProductDetailActivity)this.target;
                detailActivity.runOnUiThread(new BasketUpdateRunnable(detailActivity, success, 1));
                return;
            }
            default: {
                ReloadTask reloadTask = (ReloadTask)this.target;
                new Handler(Looper.getMainLooper()).post(new ReloadRunnable(reloadTask));
                return;
            }
        }
    }
}
