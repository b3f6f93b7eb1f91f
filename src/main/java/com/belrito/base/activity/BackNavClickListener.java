/*
 * Forwards a tap to onBackPressed of one of three activities, chosen by action code. Code 0
 * targets the review creation list, 1 the web preview, and anything else the product customization
 * screen. The target must be the activity type its code expects, or the cast throws on click.
 */
package com.belrito.base.activity;

import android.view.View;

public final class BackNavClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 reaches the customization branch.
     */
    public final int action;
    public final Object target;

    public BackNavClickListener(BelritoBaseActivity belritoBaseActivity, int i) {
        this.action = i;
        this.target = belritoBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int reviewDefault = CommonCreateReviewListActivity.DEFAULT_VALUE;
                ((CommonCreateReviewListActivity) this.target).onBackPressed();
                return;
            case 1:
                int previewDefault = CommonPreviewWebViewActivity.DEFAULT_VALUE;
                ((CommonPreviewWebViewActivity) this.target).onBackPressed();
                return;
            default:
                int customizeDefault = CustomizeProductDetailActivity.DEFAULT_VALUE;
                ((CustomizeProductDetailActivity) this.target).onBackPressed();
                return;
        }
    }
}
