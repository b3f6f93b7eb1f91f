/*
 * Click handler with three actions. Action 0 applies the language and currency selection. Action 1
 * runs a script in the pickup screen's WebView that clicks a page button. Any other value opens
 * the basket activity from the main screen.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainActivity;

public final class PickupClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PickupClickListener(BelritoBaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                CommonChooseLanguageAndCurrencyActivity activity = (CommonChooseLanguageAndCurrencyActivity) target;
                activity.applySelection();
            }
            case 1 -> {
                CommonPickUpActivity pickUpActivity = (CommonPickUpActivity) target;
                // The CSS selector targets the button in the third list item under the
                // shipping-address section of the loaded page. If no element matches,
                // querySelector returns null and the error occurs in the page's script, not in the
                // app.
                pickUpActivity.webView.loadUrl("javascript:document.querySelector('body > div > div > div > main > div.step > form > div.step__sections > div.section.section--shipping-address > div.section__content > div > ul > li:nth-child(3) > button').click()");
            }
            default -> {
                Theme8MainActivity activity2 = (Theme8MainActivity) target;
                // The "basket" page name is resolved to an activity class with false as the flag.
                Class clz1 = CommonFunctions.getActivityClass("basket", false);
                Intent basketIntent = new Intent(activity2, clz1);
                activity2.startActivity(basketIntent);
            }
        }
    }
}
