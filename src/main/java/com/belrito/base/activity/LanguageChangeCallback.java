/*
 * Handles the response that supplies language choices. The activity, the dialog and the results go
 * to a LanguageListUpdater, which is posted through a Handler. Because it is posted, the update
 * runs after this callback returns rather than inside it.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.belrito.base.service.ResponseCallback;

import java.util.Objects;

public final class LanguageChangeCallback implements ResponseCallback {
    public final CommonChooseLanguageAndCurrencyActivity activity;
    public final AlertDialog dialog;

    public LanguageChangeCallback(CommonChooseLanguageAndCurrencyActivity commonChooseLanguageAndCurrencyActivity, AlertDialog alertDialog) {
        this.activity = commonChooseLanguageAndCurrencyActivity;
        this.dialog = alertDialog;
    }

    @Override // com.belrito.base.service.ResponseCallback
    public final void onResponse(boolean success, Object[] results) {
        CommonChooseLanguageAndCurrencyActivity commonChooseLanguageAndCurrencyActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(commonChooseLanguageAndCurrencyActivity);
        // Looper.myLooper() belongs to the thread delivering the response. That thread must have a
        // looper, because a Handler cannot be built on a null one.
        new Handler(Looper.myLooper()).post(new LanguageListUpdater(commonChooseLanguageAndCurrencyActivity, alertDialog, results));
    }
}
