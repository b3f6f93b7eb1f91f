/*
 * Routes clicks from several screens through one listener type: the action code given at
 * construction picks the branch in onClick, and the branch casts target to the type it expects.
 * Action 0 applies the choices made on the language and currency screen. It writes each changed
 * setting to the application preferences, adds the new value as an extra on a result intent, and
 * closes the screen with that result. Action 1 starts a preview login, action 2 moves a checkout
 * web view forward, and action 3 validates and sends a chat message. If target does not match the
 * action, onClick throws ClassCastException.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.model.AddressInfo;
import com.belrito.base.model.AnalyticsEvent;
import com.belrito.base.model.Integration;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.base.util.CommonFunctions;

import java.util.Objects;

import app.payload.KlaviyoApi;
import klaviyo.LanguageChangedProperties;
import app.payload.ProfileIdentity;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the onClick branch; every value other than 0 to 3 falls to the default branch.
     */
    public final int action;
    /**
     * Kept as Object so one listener type can serve unrelated screens; each branch casts it to its
     * own type.
     */
    public final Object target;

    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CommonChooseLanguageAndCurrencyActivity commonChooseLanguageAndCurrencyActivity = (CommonChooseLanguageAndCurrencyActivity) this.target;
                Objects.requireNonNull(commonChooseLanguageAndCurrencyActivity);
                // The intent starts empty, and each block below adds an extra only for a setting
                // that actually changed, so the caller can see from the extras what to reload.
                Intent intent = new Intent();
                // Runs only when the multi-currency integration flag is on and the chosen code
                // differs from the stored one, so choosing the same currency again writes nothing.
                if (Integration.isShopneyMcEnabled() && !commonChooseLanguageAndCurrencyActivity.selectedCurrencyCode.equals(Integration.getSelectedShopneyCurrencyCode())) {
                    BelritoApplication application = BelritoApplication.instance;
                    application.preferences.edit().putString("currencyCode", commonChooseLanguageAndCurrencyActivity.selectedCurrencyCode).commit();
                    String currencyCode = commonChooseLanguageAndCurrencyActivity.selectedCurrencyCode;
                    application.preferences.edit().putString("shopneyMCSelectedCurrencyCode", currencyCode).commit();
                    // commit() writes synchronously, so the code and the changed flag are both on
                    // disk before the result is returned.
                    application.preferences.edit().putBoolean("shopneyMCChanged", true).commit();
                    intent.putExtra("shopneyMCSelectedCurrencyCode", commonChooseLanguageAndCurrencyActivity.selectedCurrencyCode);
                }
                // Codes are compared in lower case, so going from "EN" to "en" is not treated as a
                // language change.
                if (!Integration.getLanguageCode().toLowerCase().equals(commonChooseLanguageAndCurrencyActivity.selectedLanguageCode.toLowerCase())) {
                    Objects.requireNonNull(Analytics.getInstance());
                    String currentLanguage = Integration.getLanguageCode();
                    String newLanguage = commonChooseLanguageAndCurrencyActivity.selectedLanguageCode;
                    // An empty new code skips only the analytics; it is still saved as the
                    // language further down.
                    if (!TextUtils.isEmpty(newLanguage)) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                        AnalyticsEvent event = tracker.event;
                        Objects.requireNonNull(event);
                        event.eventType = AnalyticsEvent.EventType.LANGUAGE_CHANGED.toString();
                        event.subjectType = AnalyticsEvent.EventSubject.APPLICATION.toString();
                        // With a previous language the subject reads like "en to de"; with an
                        // empty current code it is just "de".
                        if (TextUtils.isEmpty(currentLanguage)) {
                            event.subjectId = newLanguage;
                        } else {
                            event.subjectId = currentLanguage + " to " + newLanguage;
                        }
                        // The event is the tracker's own field, filled in place, so ratio is
                        // cleared here rather than carrying a value set earlier.
                        event.ratio = null;
                        tracker.sendEvent(event);
                        // When the Klaviyo integration is on, the same change is posted as a
                        // "Language Changed" metric carrying the old and new codes and a profile
                        // built from a new ProfileIdentity.
                        if (Integration.isKlaviyoAppEnabled()) {
                            KlaviyoApi.postEvent("https://a.klaviyo.com/client/events/?company_id=",
                                    KlaviyoApi.buildMetricJson("Language Changed", KlaviyoApi.toJson(new LanguageChangedProperties(currentLanguage, newLanguage)),
                                    KlaviyoApi.buildProfileJson(KlaviyoApi.toJson(new ProfileIdentity()))));
                        }
                    }
                    String languageCode = commonChooseLanguageAndCurrencyActivity.selectedLanguageCode;
                    BelritoApplication application = BelritoApplication.instance;
                    application.preferences.edit().putString("languageCode", languageCode).commit();
                    intent.putExtra("languageCode", commonChooseLanguageAndCurrencyActivity.selectedLanguageCode);
                }
                // Runs only when multi-currency is on and the selected country differs from the
                // application's stored one; the selected address then becomes the current one.
                if (CommonFunctions.isMultiCurrencyEnabled() && !commonChooseLanguageAndCurrencyActivity.selectedAddressInfo.getCountry().equals(BelritoApplication.instance.getSelectedAddressInfo().getCountry())) {
                    CommonFunctions.setSelectedAddressInfo(commonChooseLanguageAndCurrencyActivity.selectedAddressInfo);
                    AddressInfo addressInfo = commonChooseLanguageAndCurrencyActivity.selectedAddressInfo;
                    // If the language was left as it was and language sync is on, the new
                    // address's country is stored under languageCode.
                    if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getCountry()) && commonChooseLanguageAndCurrencyActivity.currentLanguageCode.equals(commonChooseLanguageAndCurrencyActivity.selectedLanguageCode) && CommonFunctions.isLanguageSyncEnabled()) {
                        String country = commonChooseLanguageAndCurrencyActivity.selectedAddressInfo.getCountry();
                        BelritoApplication application = BelritoApplication.instance;
                        application.preferences.edit().putString("languageCode", country).commit();
                    }
                    intent.putExtra("currencyCode", commonChooseLanguageAndCurrencyActivity.selectedAddressInfo);
                }
                String selectedStore = commonChooseLanguageAndCurrencyActivity.selectedStore;
                // A null store is ignored, and the stored value defaults to empty, so any
                // non-empty first choice counts as a change.
                if (selectedStore != null && !BelritoApplication.instance.preferences.getString("multiStoreSelectedStore", "").equals(selectedStore)) {
                    // The extra is added only when commit() reports that the write succeeded.
                    if (BelritoApplication.instance.preferences.edit().putString("multiStoreSelectedStore", commonChooseLanguageAndCurrencyActivity.selectedStore).commit()) {
                        intent.putExtra("multiStoreSelectedStore", commonChooseLanguageAndCurrencyActivity.selectedStore);
                    }
                }
                // -1 is RESULT_OK. The result is set before onBackPressed so that the caller
                // receives it when the screen closes.
                commonChooseLanguageAndCurrencyActivity.setResult(-1, intent);
                commonChooseLanguageAndCurrencyActivity.onBackPressed();
                return;
            case 1:
                CommonPreviewLoginActivity commonPreviewLoginActivity = (CommonPreviewLoginActivity) this.target;
                commonPreviewLoginActivity.login();
                return;
            case 2:
                CommonWebCheckoutActivity commonWebCheckoutActivity = (CommonWebCheckoutActivity) this.target;
                // If the web view has no forward history, the click does nothing.
                if (commonWebCheckoutActivity.webView.canGoForward()) {
                    commonWebCheckoutActivity.webView.goForward();
                    return;
                }
                return;
            case 3:
                MessageScreenActivity messageScreenActivity = (MessageScreenActivity) this.target;
                // The message text is captured before any check, so messageText is set even when
                // the send is refused below.
                CommonFunctions.hideKeyboard(messageScreenActivity);
                messageScreenActivity.messageText = messageScreenActivity.messageInput.getText().toString();
                // Guests must give a valid email. It is saved with apply(), which is asynchronous,
                // and the user and chat user are then updated. An invalid email shows the error
                // view and stops here.
                if (!BelritoApplication.instance.loggedIn) {
                    if (CommonFunctions.isValidEmail(messageScreenActivity.emailInput.getText().toString())) {
                        messageScreenActivity.emailErrorView.setVisibility(8);
                        BelritoApplication application = BelritoApplication.instance;
                        String email = messageScreenActivity.emailInput.getText().toString();
                        application.preferences.edit().putString("email", email).apply();
                        messageScreenActivity.updateUser();
                        CommonFunctions.updateChatUser(BelritoApplication.instance.chatClient, chat.ChatConfig.DEFAULT);
                    } else {
                        messageScreenActivity.emailErrorView.setVisibility(0);
                        return;
                    }
                }
                // Message and subject are checked in that order after trimming. Either one blank
                // shows the same please-fill alert, and sendMessage runs only when both have text.
                if (TextUtils.isEmpty(messageScreenActivity.messageInput.getText().toString().trim())) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(messageScreenActivity);
                    alertDialogBuilder.showAlert(messageScreenActivity.getString(res.StringRes.application_alert_message_please_fill), messageScreenActivity.getString(res.StringRes.button_title_ok).toUpperCase(), null, false);
                    return;
                } else if (TextUtils.isEmpty(messageScreenActivity.subjectInput.getText().toString().trim())) {
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(messageScreenActivity);
                    alertDialogBuilder2.showAlert(messageScreenActivity.getString(res.StringRes.application_alert_message_please_fill), messageScreenActivity.getString(res.StringRes.button_title_ok).toUpperCase(), null, false);
                    return;
                } else {
                    messageScreenActivity.sendMessage();
                    return;
                }
            default:
                // Every action above 3 ends up here, so target must be of this type.
                com.google.android.exoplayer2.w_2 player = (com.google.android.exoplayer2.w_2) this.target;
                player.Y(player.S() + 10000L);
                return;
        }
    }
}
