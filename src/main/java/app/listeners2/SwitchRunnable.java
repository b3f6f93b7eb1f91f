/*
 * Packs one of three actions on a target, cast per branch in run; types other than 0 and 1 resume
 * scanning on the activity held by a scan callback.
 */
package app.listeners2;

import com.belrito.base.activity.CustomizeProductDetailActivity;
import com.belrito.base.activity.ScanActivity;

import app.listeners2.p_2;

/**
 * Runs one of several small actions on the target, chosen by the type.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * 0 and 1 have their own branches; any other value takes the scan branch.
     */
    public final int type;
    public final Object target;

    public SwitchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void run() {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                p_2.g((p_2) obj);
                return;
            case 1:
                ((CustomizeProductDetailActivity) obj).onBackPressed();
                return;
            default:
                ScanActivity.resumeScan(((ScanActivity.ScanCallback) obj).activity);
                return;
        }
    }
}
