/*
 * Removes one discount code from the codes saved in preferences. It then shows progress and
 * refreshes the cart, handing the response to DiscountRemoveCallback. A saved code matches when it
 * equals either the code or the alternate code, ignoring case.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.service.CategoryService;

import prefs.PreferenceHelper;

import java.util.HashSet;
import java.util.Set;

public final class DiscountRemoveListener
implements View.OnClickListener {
    public final CommonBasketActivity activity;
    public final String code;
    public final String altCode;

    public DiscountRemoveListener(CommonBasketActivity commonBasketActivity, String code, String altCode) {
        this.activity = commonBasketActivity;
        this.code = code;
        this.altCode = altCode;
    }

    @Override
    public final void onClick(View view) {
        CommonBasketActivity activity = this.activity;
        String code = this.code;
        String altCode = this.altCode;
        BelritoApplication application = BelritoApplication.instance;
        Set<String> discountCodes = application.preferences.getStringSet("discountCodeList", new HashSet<>());
        String removedCode = "";
        // Every entry is checked, but only the last match in iteration order is kept, so at most
        // one entry is dropped per click.
        for (String savedCode : discountCodes) {
            if (savedCode.equalsIgnoreCase(code) || savedCode.equalsIgnoreCase(altCode)) {
                removedCode = savedCode;
            }
        }
        discountCodes.remove(removedCode);
        // The key is removed and the edited set written back with commit, which writes
        // synchronously, so the change is stored before the cart refresh starts.
        PreferenceHelper.removeKey(application.preferences, "discountCodeList");
        application.preferences.edit().putStringSet("discountCodeList", discountCodes).commit();
        activity.progressLayout.setVisibility(View.VISIBLE);
        CategoryService.refreshCart(activity.getActivityContext(), new DiscountRemoveCallback(activity));
    }
}
