/*
 * Ignores successful results and records only the error message, in the language-and-currency
 * activity's errorMessage field, overwriting any earlier message; addressInfo is left to the other
 * listener.
 */
package com.belrito.base.activity;

import com.belrito.base.model.AddressInfo;
import com.belrito.base.model.ResultCallback;

public class LanguageListenerAlt implements ResultCallback {
    public final CommonChooseLanguageAndCurrencyActivity activity;

    public LanguageListenerAlt(CommonChooseLanguageAndCurrencyActivity commonChooseLanguageAndCurrencyActivity) {
        this.activity = commonChooseLanguageAndCurrencyActivity;
    }

    @Override
    public void onSuccess(AddressInfo addressInfo) {
    }

    @Override
    public void onError(String message) {
        this.activity.errorMessage = message;
    }
}
