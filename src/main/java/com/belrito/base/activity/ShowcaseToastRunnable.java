/*
 * Shows a toast on a showcase adapter's activity. The order of title and message depends on the
 * activity's simpleAlert flag and on whether the title is empty.
 */
package com.belrito.base.activity;

import android.text.TextUtils;

import com.belrito.base.util.ToastHelper;

public final class ShowcaseToastRunnable implements Runnable {
    public final CommonShowcaseUrlActivity.ShowcaseAdapter holder;
    public final String title;
    public final String message;

    public ShowcaseToastRunnable(CommonShowcaseUrlActivity.ShowcaseAdapter holder, String title, String message) {
        this.holder = holder;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run() {
        CommonShowcaseUrlActivity activity = holder.activity;
        // Only simpleAlert with an empty title differs: null goes second and the message third.
        // Every other case passes message second and title third.
        if (activity.simpleAlert) {
            if (TextUtils.isEmpty(title)) {
                ToastHelper.Companion.show(holder.activity, null, message, 0);
            } else {
                ToastHelper.Companion.show(holder.activity, message, title, 0);
            }
        } else {
            ToastHelper.Companion.show(activity, message, title, 0);
        }
    }
}
