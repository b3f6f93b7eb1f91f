/*
 * Whatever the outcome, posts the activity's follow-up runnable to its UI thread; neither the
 * success flag nor results are passed on.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ResponseCallback;

public final class LoginCallback
implements ResponseCallback {
    public final CommonLoginActivity activity;

    public LoginCallback(CommonLoginActivity commonLoginActivity) {
        this.activity = commonLoginActivity;
    }

    @Override
    public final void onResult(boolean success, Object[] results) {
        CommonLoginActivity activity = this.activity;
        activity.runOnUiThread(new com.appsflyer.internal.c_2(activity, 1));
    }
}
