/*
 * Handles three buttons by action code. Action 0 shares the checkout page's current URL as plain
 * text through the system chooser. Action 1 opens a page fragment's current URL in an external
 * viewer. Any other code calls Y(0) on the target.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrito.base.fragment.CommonPageFragment;

import java.util.Objects;

public final class ShareOrOpenClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ShareOrOpenClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CommonWebCheckoutActivity checkoutActivity = (CommonWebCheckoutActivity) this.target;
                Objects.requireNonNull(checkoutActivity);
                // ACTION_SEND with text/plain offers the URL to any app that accepts text; the
                // chooser title is fixed English text.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", checkoutActivity.webView.getUrl());
                checkoutActivity.startActivity(Intent.createChooser(intent, "Sharing Options"));
                return;
            case 1:
                CommonPageFragment pageFragment = (CommonPageFragment) this.target;
                Objects.requireNonNull(pageFragment);
                // Any failure is swallowed and the click does nothing. That covers no app handling
                // the URL, or a null URL for which Uri.parse throws.
                try {
                    pageFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(pageFragment.webView.getUrl())));
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                ((com.google.android.exoplayer2.w_2) this.target).Y(0L);
                return;
        }
    }
}
