/*
 * Click handler whose action code picks both behaviour and target type. Actions 0 and 1 go back on
 * the language/currency and preview login screens. Action 2 steps back in the web checkout's
 * WebView, 3 closes the message screen and 4 changes a player object. Any other value opens the
 * main screen's drawer. The target must be of the class its action casts to.
 */
package com.belrito.base.activity;

import android.view.Gravity;
import android.view.View;

import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.theme8.activity.Theme8MainActivity;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                CommonChooseLanguageAndCurrencyActivity activity = (CommonChooseLanguageAndCurrencyActivity) target;
                activity.onBackPressed();
            }
            case 1 -> {
                CommonPreviewLoginActivity previewLoginActivity = (CommonPreviewLoginActivity) target;
                previewLoginActivity.onBackPressed();
            }
            case 2 -> {
                CommonWebCheckoutActivity webCheckoutActivity = (CommonWebCheckoutActivity) target;
                // With no WebView history the click does nothing and the checkout screen stays
                // open.
                if (webCheckoutActivity.webView.canGoBack()) {
                    webCheckoutActivity.webView.goBack();
                }
            }
            case 3 -> {
                MessageScreenActivity screenActivity = (MessageScreenActivity) target;
                screenActivity.finish();
            }
            case 4 -> {
                com.google.android.exoplayer2.w_2 exoPlayer = (com.google.android.exoplayer2.w_2) target;
                // Passes S() minus 10000 to Y. CheckoutClickListener2 does the same with plus
                // 10000.
                exoPlayer.Y(exoPlayer.S() - 10000L);
            }
            default -> {
                Theme8MainActivity mainActivity = (Theme8MainActivity) target;
                // The drawer opens from the start edge, and a MENU analytics event is recorded
                // afterwards.
                mainActivity.drawerLayout.openDrawer(Gravity.START);
                AnalyticsTracker.getInstance().trackEvent(AnalyticsTracker.TrackingEvent.MENU.toString());
            }
        }
    }
}
