/*
 * Applies the outcome of a basket load to a CommonBasketActivity after hiding its progress view. A
 * refresh redraws list and summary and clears the adapter's loading flag. A two-element argument
 * array carries a message and a HashMap of item updates. Anything else shows an optional message,
 * then reloads through CategoryService.
 */
package com.belrito.base.activity;

import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.AlertDialogBuilder;

import res.StringRes;

import java.util.HashMap;

public final class BasketLoadTask implements Runnable {
    public final CommonBasketActivity activity;
    public final boolean refresh;
    public final Object[] args;

    public BasketLoadTask(CommonBasketActivity activity, boolean refresh, Object[] args) {
        this.activity = activity;
        this.refresh = refresh;
        this.args = args;
    }

    @Override
    public final void run() {
        CommonBasketActivity activity = this.activity;
        boolean refresh = this.refresh;
        Object[] args = this.args;
        // 8 is View.GONE.
        activity.progressView.setVisibility(8);
        if (refresh) {
            activity.updateList();
            activity.updateSummary();
            CommonBasketAdapter adapter = activity.basketAdapter;
            if (adapter != null) {
                adapter.loading = false;
            }
        } else if (args != null && args.length == 2) {
            try {
                activity.updateList();
                activity.updateSummary();
                // args[0] must be the message String and args[1] the HashMap; list and summary are
                // redrawn both before and after the adapter takes the map.
                HashMap map = (HashMap) args[1];
                activity.basketAdapter.updateItems(map);
                activity.updateList();
                activity.updateSummary();
                new AlertDialogBuilder(activity.getActivity())
                        .showInfoDialog((String) args[0], activity.getString(StringRes.button_title_ok).toUpperCase(), null, false);
            } catch (Exception e) {
            }
        } else {
            if (args != null && args.length > 0) {
                new AlertDialogBuilder(activity.getActivity())
                        .showInfoDialog((String) args[0], activity.getString(StringRes.button_title_ok).toUpperCase(), null, false);
            }
            // Runs even when no message was shown, including for a null array.
            CategoryService.reload(null, new BasketReloadCallback(activity, 0));
        }
    }
}
