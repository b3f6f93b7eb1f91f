/*
 * Dispatches clicks by action code. Action 0 forwards to the selection handler of the language and
 * currency screen. Action 1 clicks the chosen pick-up option inside the checkout page by script.
 * Action 2 dismisses an open alert. Any other code runs the shared menu handling for the main
 * activity.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainActivity;

import java.util.Objects;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CommonChooseLanguageAndCurrencyActivity chooseActivity = (CommonChooseLanguageAndCurrencyActivity) this.target;
                chooseActivity.onSelectionClicked();
                return;
            case 1:
                CommonPickUpActivity pickUpActivity = (CommonPickUpActivity) this.target;
                // The chosen handle is placed inside a CSS attribute selector, with percent signs
                // and dots backslash-escaped first; PickUpValueCallback receives the script's
                // result.
                pickUpActivity.webView.evaluateJavascript("(function() { document.querySelector('input[name=\"checkout[pick_up_in_store][handle]\"][value=\"" + CommonFunctions.getSelectedPickUpHandle().replace("%", "\\%").replace(".", "\\.") + "\"]').click()})()", new PickUpValueCallback(pickUpActivity));
                return;
            case 2:
                ((AlertDialogBuilder) this.target).dialogBuilder.alertDialog.dismiss();
                return;
            default:
                Theme8MainActivity mainActivity = (Theme8MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                CommonFunctions.handleMenuClick(mainActivity);
                return;
        }
    }
}
