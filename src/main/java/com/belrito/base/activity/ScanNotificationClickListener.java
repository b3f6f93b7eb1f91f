/*
 * On click, opens the push_notification section of the scan activity through the static
 * ScanActivity.openSection.
 */
package com.belrito.base.activity;

import android.view.View;

public class ScanNotificationClickListener
implements View.OnClickListener {
    public final ScanActivity activity;

    public ScanNotificationClickListener(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public void onClick(View view) {
        ScanActivity.openSection(this.activity, "push_notification");
    }
}
