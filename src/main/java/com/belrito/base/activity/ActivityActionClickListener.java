/*
 * One click listener serves four screens. It picks its behavior by the action code given at
 * construction and casts the stored target to the type that code expects. Codes 0 and 2 close or
 * step back from the order and checkout screens. Code 1 opens a new preview screen tagged as
 * coming from push-notification creation. Any other code shares the page fragment's current web
 * URL through the system chooser. A target of the wrong type for its code throws
 * ClassCastException on click.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.fragment.CommonPageFragment;

public final class ActivityActionClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 select fixed branches; every other value falls through to the page-sharing
     * branch.
     */
    public final int action;
    public final Object target;

    public ActivityActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int orderDefault = CommonCreateOrderActivity.DEFAULT_VALUE;
                ((CommonCreateOrderActivity) this.target).finish();
                return;
            case 1:
                CommonPreviewWebViewActivity commonPreviewWebViewActivity = (CommonPreviewWebViewActivity) this.target;
                int previewDefault = CommonPreviewWebViewActivity.DEFAULT_VALUE;
                java.util.Objects.requireNonNull(commonPreviewWebViewActivity);
                // Starts a new instance of the preview activity from the current one, with "from"
                // set to "create_push_notification". The result comes back to this activity with
                // request code 1.
                Intent intent = new Intent(commonPreviewWebViewActivity, CommonPreviewWebViewActivity.class);
                intent.putExtra("from", "create_push_notification");
                commonPreviewWebViewActivity.startActivityForResult(intent, 1);
                return;
            case 2:
                int checkoutDefault = CommonWebCheckoutActivity.DEFAULT_VALUE;
                ((CommonWebCheckoutActivity) this.target).onBackPressed();
                return;
            default:
                CommonPageFragment commonPageFragment = (CommonPageFragment) this.target;
                int pageDefault = CommonPageFragment.DEFAULT_VALUE;
                java.util.Objects.requireNonNull(commonPageFragment);
                // Builds an ACTION_SEND plain-text intent whose text is the web view's current
                // URL. Wrapping it in createChooser makes the system show the app picker on every
                // tap.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                String url = commonPageFragment.webView.getUrl();
                shareIntent.putExtra("android.intent.extra.SUBJECT", "subject here");
                shareIntent.putExtra("android.intent.extra.TEXT", url);
                commonPageFragment.startActivity(Intent.createChooser(shareIntent, "Sharing Options"));
                return;
        }
    }
}
