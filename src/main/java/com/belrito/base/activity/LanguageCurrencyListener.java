/*
 * Stores a successful result's AddressInfo in the language-and-currency activity's addressInfo
 * field, replacing any earlier value; onError does nothing, so a failed lookup leaves the field as
 * it was.
 */
package com.belrito.base.activity;

import com.belrito.base.model.AddressInfo;
import com.belrito.base.model.ResultCallback;

public class LanguageCurrencyListener implements ResultCallback {
    public final CommonChooseLanguageAndCurrencyActivity activity;

    public LanguageCurrencyListener(CommonChooseLanguageAndCurrencyActivity commonChooseLanguageAndCurrencyActivity) {
        this.activity = commonChooseLanguageAndCurrencyActivity;
    }

    @Override
    public void onSuccess(AddressInfo addressInfo) {
        this.activity.addressInfo = addressInfo;
    }

    @Override // com.belrito.base.model.ResultCallback
    public void onError(String message) {
    }
}
