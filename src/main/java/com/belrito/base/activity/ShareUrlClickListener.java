/*
 * Click listener that opens review creation from a review list for kind 0. For any other kind, it
 * shares a URL fragment's current web view address as plain text.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.fragment.CommonUrlFragment;

public final class ShareUrlClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ShareUrlClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                CommonReviewListActivity r = (CommonReviewListActivity) target;
                // The review list screen starts review creation itself; this listener only
                // forwards the tap.
                r.openCreateReview();
            } break;
            default:
            {
                CommonUrlFragment r = (CommonUrlFragment) target;
                r.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // getUrl() gives the page currently loaded, which changes with in-page navigation.
                // WebView returns null before any page has loaded.
                intent.putExtra(android.content.Intent.EXTRA_TEXT, r.webView.getUrl());
                // The chooser title is a fixed string rather than a string resource, so it is not
                // translated.
                r.startActivity(Intent.createChooser(intent, "Sharing Options"));
            } break;
        }
    }
}
