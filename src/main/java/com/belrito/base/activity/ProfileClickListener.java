/*
 * On click, opens the scan activity's "your_profile" page through ScanActivity.openPage.
 */
package com.belrito.base.activity;

import android.view.View;

public class ProfileClickListener implements View.OnClickListener {
    public final ScanActivity activity;

    public ProfileClickListener(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public void onClick(View v) {
        ScanActivity.openPage(activity, "your_profile");
    }
}
