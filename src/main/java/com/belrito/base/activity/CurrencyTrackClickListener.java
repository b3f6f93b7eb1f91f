/*
 * Click handler for two screens, chosen by action. Action 0 confirms a currency choice; any other
 * value closes the order tracking info screen. If the chosen currency equals the current one, the
 * screen just goes back. Otherwise the stored language code is toggled, the chosen currency is
 * returned as the result and the screen closes.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.adapter.ShopifyCurrencyAdapter;
import com.belrito.base.model.Integration;
import com.belrito.base.model.LocalizedTitle;

public final class CurrencyTrackClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public CurrencyTrackClickListener(BelritoBaseActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                CommonChooseCurrencyActivity activity = (CommonChooseCurrencyActivity) target;
                // Unchanged means the adapter's selectedCurrency code equals the application's
                // selected currency code.
                if (activity.recyclerView != null && activity.recyclerView.getAdapter() != null && ((ShopifyCurrencyAdapter) activity.recyclerView.getAdapter()).selectedCurrency.code.equals(BelritoApplication.instance.getSelectedCurrency().code))
                    activity.onBackPressed();
                else {
                    // The alternative language is taken from index 2 of
                    // Integration.getLanguages(), so that list needs at least three entries.
                    String languageCode1 = ((LocalizedTitle) Integration.getLanguages().get(2)).getLangCode();
                    // Toggle: a stored "en", or no value (which defaults to "en"), becomes that
                    // language's code; any other code becomes "en". commit() writes synchronously.
                    if (BelritoApplication.instance.sharedPreferences.getString("languageCode", "en").equals("en"))
                        BelritoApplication.instance.sharedPreferences.edit().putString("languageCode", languageCode1).commit();
                    else BelritoApplication.instance.sharedPreferences.edit().putString("languageCode", "en").commit();

                    Intent resultIntent = new Intent();

                    // The extra holds the currency object itself under "currencyCode". setResult
                    // runs before onBackPressed so the calling screen receives it.
                    resultIntent.putExtra("currencyCode", ((ShopifyCurrencyAdapter) activity.recyclerView.getAdapter()).selectedCurrency);
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.onBackPressed();
                }
            }
            default -> {
                CommonOrderTrackInfoActivity trackInfoActivity = (CommonOrderTrackInfoActivity) target;
                trackInfoActivity.finish();
            }
        }
    }
}
