package com.belrito.base.activity;

import com.belrito.R;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.ResultCallback;

/**
 * An answer shown on the UI thread: kind 0, the product page's cart add (ConfirmDialogCallback; a failure is
 * told in an alert); otherwise the profile's account deletion request (DeferredActionRunnable2(2)), shown by
 * ResultDispatchRunnable(1); the page then shows the customer signed out.
 */
public final class DataLoadCallback implements ResultCallback {
    public final Object target;
    public final int kind;

    public DataLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success) {
        // For the product page, only a failure reaches the user; a success needs nothing more
        // here.
        if (kind == 0) {
            BaseProductDetailActivity activity = (BaseProductDetailActivity) target;
            if (!success) activity.runOnUiThread(() -> new AlertDialogBuilder(activity).showAlert(activity.getString(R.string.ann_error_has_occured),
                    activity.getString(R.string.button_title_ok).toUpperCase(), null, false));
            return;
        }
        CommonProfileFragment fragment = (CommonProfileFragment) target;
        // If the fragment is no longer attached to an activity, the answer is dropped.
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(() -> {
            // The result is dispatched before the refresh, so the page redraws after the outcome
            // is handled.
            new ResultDispatchRunnable(fragment, success).run();
            fragment.refresh();
        });
    }
}
