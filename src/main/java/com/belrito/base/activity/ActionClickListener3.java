/*
 * Handles a click by switching on the action code fixed at construction and casting the shared
 * target to the type that code expects. Code 0 sets up an m7.a_2 helper for a login preview screen
 * with CaptureActivityPortrait as its activity class, code 1 opens the checkout web view's current
 * address in another app, and any other code acts on a player.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener shared by several views; {@link #action} selects the handler.
 */

public final class ActionClickListener3
implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; the target must have the matching type, or the cast throws
     * ClassCastException.
     */
    public final int action;
    public final Object target;

    public ActionClickListener3(Object object, int action) {
        this.action = action;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CommonPreviewLoginActivity commonPreviewLoginActivity = (CommonPreviewLoginActivity)this.target;
                m7.a_2 intentIntegrator = new m7.a_2(commonPreviewLoginActivity);
                intentIntegrator.c = CaptureActivityPortrait.class;
                intentIntegrator.d(false);
                intentIntegrator.a();
                return;
            }
            case 1: {
                CommonWebCheckoutActivity webCheckoutActivity = (CommonWebCheckoutActivity)this.target;
                try {
                    // Sends the page's current URL to whichever app handles ACTION_VIEW; a null
                    // URL or no handling app throws, and the empty catch leaves the click with no
                    // effect.
                    webCheckoutActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webCheckoutActivity.webView.getUrl())));
                }
                catch (Exception e) {}
                return;
            }
            default: {
                com.google.android.exoplayer2.w_2 player = (com.google.android.exoplayer2.w_2)this.target;
                // Every code other than 0 or 1 lands here, so the target must then be a w_2; Y
                // receives S() minus 10000.
                player.Y(player.S() - 10000L);
            }


        }
    }
}
