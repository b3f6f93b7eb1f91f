/*
 * Runnable with three constructors, each fixing its own action code and argument layout. Code 0 is
 * a customization save step, 1 a search-result dialog and 2 a checkout web view. In case 0 each
 * success decrements the activity's shared pendingCount and reports true once the count reaches
 * zero or below; a failure reports false at once. Case 1 dismisses the dialog and, if flagged,
 * opens product detail for the held item. Case 2 passes its three values to a static method on the
 * checkout web view.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.content.Intent;

import com.belrito.base.fragment.search.SearchRecentAndPopularFragments;
import com.belrito.base.model.Item;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.ResultCallback;
import com.shopify.checkoutsheetkit.CheckoutWebView;

public final class ConditionalActionRunnable implements Runnable {
    /**
     * Set by the chosen constructor, never supplied by the caller: 0, 1 or 2.
     */
    public final int action;
    public final Object target;
    /**
     * Success for action 0, open-product for action 1, and a passed-through value for action 2.
     */
    public final boolean flag;
    /**
     * A ResultCallback, an AlertDialog or a String, depending on the action.
     */
    public final Object payload;

    public ConditionalActionRunnable(CustomizeProductDetailActivity customizeProductDetailActivity, boolean z, ResultCallback resultCallback) {
        this.action = 0;
        this.target = customizeProductDetailActivity;
        this.flag = z;
        this.payload = resultCallback;
    }

    public ConditionalActionRunnable(SearchRecentAndPopularFragments.ResultAdapter.ResultHolder holder, AlertDialog alertDialog, boolean z) {
        this.action = 1;
        this.target = holder;
        this.payload = alertDialog;
        this.flag = z;
    }

    public ConditionalActionRunnable(boolean z, CheckoutWebView checkoutWebView, String str) {
        this.action = 2;
        this.flag = z;
        this.target = checkoutWebView;
        this.payload = str;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CustomizeProductDetailActivity customizeProductDetailActivity = (CustomizeProductDetailActivity) this.target;
                boolean success = this.flag;
                ResultCallback resultCallback = (ResultCallback) this.payload;
                int customizeDefault = CustomizeProductDetailActivity.DEFAULT_VALUE;
                java.util.Objects.requireNonNull(customizeProductDetailActivity);
                if (success) {
                    boolean allDone;
                    // pendingCount is shared by every pending step, and each success lowers it by
                    // one. Example: starting at 3, the first two successes return silently, and
                    // the third brings it to 0 and calls onComplete(true).
                    customizeProductDetailActivity.pendingCount = customizeProductDetailActivity.pendingCount - 1;
                    if (customizeProductDetailActivity.pendingCount <= 0) {
                        allDone = true;
                    } else {
                        allDone = false;
                    }
                    if (allDone) {
                        resultCallback.onComplete(true);
                        return;
                    }
                    return;
                }
                // A failure reports false immediately and leaves pendingCount unchanged. The
                // callback can therefore get false here and later true from the success path.
                resultCallback.onComplete(false);
                return;
            case 1:
                int holderDefault = SearchRecentAndPopularFragments.ResultAdapter.ResultHolder.DEFAULT_VALUE;
                SearchRecentAndPopularFragments.ResultAdapter.ResultHolder holder = (SearchRecentAndPopularFragments.ResultAdapter.ResultHolder) this.target;
                AlertDialog alertDialog = (AlertDialog) this.payload;
                boolean openProduct = this.flag;
                java.util.Objects.requireNonNull(holder);
                // The dialog is dismissed on both paths, before any navigation.
                alertDialog.dismiss();
                if (openProduct) {
                    SearchRecentAndPopularFragments outer = holder.this$1.this$0;
                    // Product detail is resolved by key. The intent carries the item's id, a
                    // one-element id list holding that same id and position 0, so the detail
                    // screen opens on that single product.
                    Class activityClass = CommonFunctions.getActivityClass("productDetail", true);
                    Intent intent = new Intent(outer.getHostContext(), activityClass);
                    intent.putExtra("productId", ((Item) holder.entry.value).getSafeId());
                    intent.putExtra("productIdList", new String[]{((Item) holder.entry.value).getSafeId()});
                    intent.putExtra("position", 0);
                    // Started from the outer fragment's host context, reached through the holder's
                    // enclosing adapter and fragment references.
                    holder.this$1.this$0.getHostContext().startActivity(intent);
                    return;
                }
                return;
            default:
                CheckoutWebView.a(this.flag, (CheckoutWebView) this.target, (String) this.payload);
                return;
        }
    }
}
