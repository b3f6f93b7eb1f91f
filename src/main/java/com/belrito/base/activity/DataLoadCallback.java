package com.belrito.base.activity;

import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.util.ResultCallback;

/**
 * The answer to the profile's account deletion request (DeferredActionRunnable2(2)), shown on the UI thread by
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
        CommonProfileFragment fragment = (CommonProfileFragment) target;
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(() -> {
            new ResultDispatchRunnable(fragment, success).run();
            fragment.refresh();
        });
    }
}
