/*
 * Removes an applied gift card's code from the gift code set saved in shared preferences, then
 * refreshes the basket. The basket is refreshed even when the card has no code.
 */
package com.belrito.base.activity;

import android.text.TextUtils;
import android.view.View;

import com.belrito.BelritoApplication;
import orders.OrderModels;
import prefs.SharedPrefsUtil;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class GiftCodeRemoveListener implements View.OnClickListener {
    public final OrderModels.AppliedGiftCard item;
    public final CommonBasketActivity activity;

    public GiftCodeRemoveListener(CommonBasketActivity activity, OrderModels.AppliedGiftCard item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        BelritoApplication application = BelritoApplication.instance;
        String code = item.getCode();
        if (!TextUtils.isEmpty(code)) {
            Set<String> giftCodes = application.sharedPreferences.getStringSet("giftCodeList", new HashSet<>());
            String matchedCode = "";
            for (String savedCode : giftCodes) {
                // A saved code matches if, lowercased with spaces removed, it ends with the card's
                // lowercased code. For example, saved "ABCD 1234" matches code "1234". When
                // several match, the last one iterated is kept.
                if (savedCode.toLowerCase(new Locale("en")).replace(" ", "").endsWith(code.toLowerCase(new Locale("en")))) {
                    matchedCode = savedCode;
                }
            }
            giftCodes.remove(matchedCode);
            // the stored set is cleared first so the updated set is written back
            SharedPrefsUtil.remove(application.sharedPreferences, "giftCodeList");
            // commit() writes synchronously, so the new set is stored before refreshBasket runs.
            application.sharedPreferences.edit().putStringSet("giftCodeList", giftCodes).commit();
        }
        activity.refreshBasket();
    }
}
