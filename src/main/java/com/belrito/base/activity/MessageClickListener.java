/*
 * On click, opens the scan activity's "message" page through ScanActivity.openPage.
 */
package com.belrito.base.activity;

import android.view.View;

public class MessageClickListener implements View.OnClickListener {
    public final ScanActivity activity;

    public MessageClickListener(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public void onClick(View v) {
        ScanActivity.openPage(activity, "message");
    }
}
