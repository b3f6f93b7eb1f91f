/*
 * Runnable covering five deferred UI steps, chosen by action code. They are: hide the basket's
 * loading view and update the basket; hide the web preview's progress bar through its page
 * listener; update the message screen; show a generic error dialog from the review adapter; or run
 * the target as a Runnable. Each branch casts the target to its own type.
 */
package com.belrito.base.activity;

import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.adapter.ReviewListAdapter;
import com.belrito.base.util.AlertDialogBuilder;

import res.StringRes;

public final class MultiActionRunnable2 implements Runnable {
    public final int action;
    public final Object target;

    public MultiActionRunnable2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CommonBasketActivity commonBasketActivity = (CommonBasketActivity) this.target;
                commonBasketActivity.loadingView.setVisibility(8);
                commonBasketActivity.updateBasket();
                return;
            case 1:
                ((CommonPreviewWebViewActivity.PageListener) this.target).this$0.progressBar.setVisibility(8);
                return;
            case 2:
                MessageScreenActivity messageScreenActivity = (MessageScreenActivity) this.target;
                int i = MessageScreenActivity.DEFAULT_VALUE;
                messageScreenActivity.updateScreen();
                return;
            case 3:
                ReviewListAdapter reviewListAdapter = (ReviewListAdapter) this.target;
                // Both strings come from the adapter's context. The OK label is upper-cased, and
                // the call passes null and false as its last two arguments.
                new AlertDialogBuilder(reviewListAdapter.context).showMessage(reviewListAdapter.context.getString(StringRes.ann_error_has_occured), reviewListAdapter.context.getString(StringRes.button_title_ok).toUpperCase(), null, false);
                return;
            default:
                Runnable runnable = (Runnable) this.target;
                // A null target makes this branch a no-op.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }
}
