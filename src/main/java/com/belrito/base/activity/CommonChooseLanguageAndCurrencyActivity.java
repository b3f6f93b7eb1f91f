/*
 * Keeps working copies of the language code, currency code, country (AddressInfo) and store,
 * seeded from Integration and the application, and lets the user change them before anything is
 * applied. One RecyclerView with one adapter serves both rows: onSelectionClicked or
 * showCurrencyOptions set selectedItem and pass their options to showOptions. applySelection then
 * reads the adapter's ticked item back and sorts it by runtime type into the language, country or
 * currency field. It hides the list and refreshes the row labels through updateRows. The store row
 * goes out to CommonMultiStoreListActivity and returns through onActivityResult, which compares
 * the store saved in preferences with the one seen at start.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.adapter.CommonMultiStoreListAdapter;
import com.belrito.base.model.AddressInfo;
import com.belrito.base.model.CountryConfig;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Language;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The language and currency picker of the home shells (request code 900): a language row and a currency (country)
 * row; a row shows its options in the list, "select" takes the ticked one, done hands back what changed
 * (ActionClickListener2) and back leaves everything as it was. In a multi-store shop its store row opens the store
 * list (CommonMultiStoreListActivity).
 */
public class CommonChooseLanguageAndCurrencyActivity extends BelritoBaseActivity {
    public RecyclerView recyclerView;
    public BelritoTextView languageTv;
    public BelritoTextView currencyTv;
    public View selectButton;
    /**
     * The option showOptions next marks as ticked: a Language, a currency code String or an
     * AddressInfo, or null for none. It is cleared after each applySelection.
     */
    public Object selectedItem;
    /**
     * The language in effect when the screen opened; selectedLanguageCode starts equal to it and
     * changes only as the user picks.
     */
    public String currentLanguageCode;
    public String selectedLanguageCode;
    public String selectedCurrencyCode;
    /**
     * The country picked on the currency row when the app's own multi-currency is off; it starts
     * as the application's selected address info.
     */
    public AddressInfo selectedAddressInfo;
    public AddressInfo addressInfo;
    /**
     * The store id saved under multiStoreSelectedStore at start, or empty when none was saved.
     */
    public String selectedStore;
    public String errorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language_currency);
        initBaseViews();
        // These fields are copies, so picks change only this screen's state until done hands them
        // back.
        currentLanguageCode = Integration.getLanguageCode();
        selectedLanguageCode = currentLanguageCode;
        selectedCurrencyCode = Integration.getSelectedShopneyCurrencyCode();
        selectedAddressInfo = BelritoApplication.instance.getSelectedAddressInfo();
        languageTv = findViewById(R.id.languageTv);
        currencyTv = findViewById(R.id.currencyTv);
        selectButton = findViewById(R.id.selectBtn);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no options and nothing ticked; showOptions swaps in each row's options, so
        // one adapter lists languages, currency codes or countries.
        recyclerView.setAdapter(new CommonMultiStoreListAdapter(this, new ArrayList<>(), null));
        findViewById(R.id.backBtn).setOnClickListener(new NavigationClickListener2(this, 0));
        findViewById(R.id.languageLy).setOnClickListener(new MultiActionClickListener2(this, 0));
        findViewById(R.id.currencyLy).setOnClickListener(new CheckoutClickListener2(this, 0));
        selectButton.setOnClickListener(new PickupClickListener(this, 0));
        findViewById(R.id.doneBtn).setOnClickListener(new ActionClickListener2(this, 0));
        // With no languages configured the language row is hidden.
        findViewById(R.id.languageLy).setVisibility(Integration.getLanguages().isEmpty() ? View.GONE : View.VISIBLE);
        selectedStore = BelritoApplication.instance.preferences.getString("multiStoreSelectedStore", "");
        findViewById(R.id.storeLy).setVisibility(BelritoApplication.instance.multiStoreActive ? View.VISIBLE : View.GONE);
        findViewById(R.id.storeLy).setOnClickListener(v -> startActivityForResult(new Intent(this, CommonMultiStoreListActivity.class),
                CommonMultiStoreListActivity.REQUEST_CODE));
        // Fills the row labels from the working copies before any pick is made.
        updateRows();
    }

    /** The store list has saved the ticked store: another one restarts the app in it, so it is handed back at once. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After coming back without switching, the saved store still equals selectedStore, so
        // nothing is handed back and the screen stays open.
        String store = BelritoApplication.instance.preferences.getString("multiStoreSelectedStore", "");
        if (requestCode == CommonMultiStoreListActivity.REQUEST_CODE && resultCode == RESULT_OK && !store.equals(selectedStore)) {
            selectedStore = store;
            setResult(RESULT_OK, new Intent().putExtra("multiStoreSelectedStore", store));
            finish();
        }
    }

    /** The language row: the store's languages, the chosen one ticked. */
    public void onSelectionClicked() {
        // Reset first, so a code matching no language leaves nothing ticked; if several match
        // case-insensitively, the last one wins.
        selectedItem = null;
        for (Language language : Integration.getLanguages()) {
            if (language.getLangCode().equalsIgnoreCase(selectedLanguageCode)) selectedItem = language;
        }
        showOptions(new ArrayList<>(Integration.getLanguages()));
    }

    /**
     * The currency row: with the app's own multi-currency, the shop's currencies; else the countries the shop sells
     * to (each with its currency), loaded from the Storefront in the app's language.
     */
    public void showCurrencyOptions() {
        // The shop's currency comes first, then each enabled ISO name not already listed. For
        // example, shop USD with enabled USD and EUR gives [USD, EUR].
        if (Integration.isShopneyMcEnabled()) {
            List<String> codes = new ArrayList<>();
            codes.add(BelritoApplication.instance.getShopInfo().currencyCode);
            List<CountryConfig> enabled = Integration.getEnabledCurrencies();
            if (enabled != null) {
                for (CountryConfig config : enabled) {
                    if (!codes.contains(config.getIsoName())) codes.add(config.getIsoName());
                }
            }
            // A String, so applySelection will store the ticked option as selectedCurrencyCode.
            selectedItem = selectedCurrencyCode;
            showOptions(codes);
            return;
        }
        // The list opens empty with the current country ticked while the countries load; the
        // progress dialog is handed to LanguageChangeCallback along with this screen.
        selectedItem = selectedAddressInfo;
        showOptions(new ArrayList<>());
        AlertDialog progressDialog = CommonFunctions.createProgressDialog(this);
        progressDialog.show();
        CategoryService.loadCountries(new LanguageChangeCallback(this, progressDialog));
    }

    @SuppressWarnings("rawtypes")
    private void showOptions(List options) {
        CommonMultiStoreListAdapter adapter = (CommonMultiStoreListAdapter) recyclerView.getAdapter();
        adapter.items = options;
        adapter.selectedItem = selectedItem;
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
        selectButton.setVisibility(View.VISIBLE);
    }

    /** The ticked option becomes the chosen language, currency or country; the list closes. */
    public void applySelection() {
        // The adapter's ticked item is used because the user may have ticked a different option
        // than selectedItem. Null or any other type changes no field but still closes the list.
        Object item = ((CommonMultiStoreListAdapter) recyclerView.getAdapter()).selectedItem;
        if (item instanceof Language) {
            selectedLanguageCode = ((Language) item).getLangCode();
        } else if (item instanceof AddressInfo) {
            selectedAddressInfo = (AddressInfo) item;
        } else if (item instanceof String) {
            selectedCurrencyCode = (String) item;
        }
        selectedItem = null;
        recyclerView.setVisibility(View.GONE);
        selectButton.setVisibility(View.GONE);
        updateRows();
    }

    private void updateRows() {
        // Falls back to the raw code when no language matches; otherwise the matching language's
        // getTitleOrg is shown.
        String language = selectedLanguageCode;
        for (Language each : Integration.getLanguages()) {
            if (each.getLangCode().equalsIgnoreCase(selectedLanguageCode)) language = each.getTitleOrg();
        }
        languageTv.setText(language);
        // With the app's own multi-currency the code is shown; otherwise the picked country's
        // label. Without a country, the picked code is shown, or the application's currency code
        // when that is empty.
        if (Integration.isShopneyMcEnabled()) {
            currencyTv.setText(selectedCurrencyCode);
        } else if (selectedAddressInfo != null) {
            currencyTv.setText(CommonMultiStoreListAdapter.label(selectedAddressInfo));
        } else {
            currencyTv.setText(TextUtils.isEmpty(selectedCurrencyCode) ? BelritoApplication.instance.getCurrency().code : selectedCurrencyCode);
        }
        // The saved store, else the first, as the store list ticks it.
        List<CommonMultiStoreListActivity.Store> stores = CommonMultiStoreListActivity.stores();
        // A null or empty store list leaves storeTv as the layout set it.
        if (stores != null && !stores.isEmpty()) {
            CommonMultiStoreListActivity.Store shown = stores.get(0);
            // When ids repeat, the last matching store is the one shown.
            for (CommonMultiStoreListActivity.Store store : stores) if (store.id.equals(selectedStore)) shown = store;
            ((BelritoTextView) findViewById(R.id.storeTv)).setText(shown.name);
        }
    }
}
