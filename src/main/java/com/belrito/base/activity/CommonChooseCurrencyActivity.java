package com.belrito.base.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.adapter.ShopifyCurrencyAdapter;
import com.belrito.base.model.CountryConfig;
import com.belrito.base.model.Integration;

import java.util.ArrayList;
import java.util.List;

/**
 * The currency picker: the shop's own currency and the other currencies it sells in, the chosen one ticked; done
 * hands the chosen currency back (CurrencyTrackClickListener), back leaves it as it was.
 */
public class CommonChooseCurrencyActivity extends BelritoBaseActivity {
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_currency);
        initBaseViews();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ShopifyCurrencyAdapter(this, currencies()));
        findViewById(R.id.backBtn).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.doneBtn).setOnClickListener(new CurrencyTrackClickListener(this, 0));
    }

    /** The shop's currency first, then each enabled one not already listed. */
    private List<BelritoApplication.Currency> currencies() {
        List<BelritoApplication.Currency> currencies = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        // The shop's own currency goes in first, so it is always the first option.
        codes.add(BelritoApplication.instance.getShopInfo().currencyCode);
        List<CountryConfig> enabled = Integration.getEnabledCurrencies();
        // With no list of enabled currencies, only the shop's currency is offered.
        if (enabled != null) {
            for (CountryConfig config : enabled) {
                // Codes already listed are skipped, so no currency shows twice; e.g. shop USD with
                // enabled EUR, USD, EUR gives USD, EUR.
                if (!codes.contains(config.getIsoName())) codes.add(config.getIsoName());
            }
        }
        // Each option is built from its code alone.
        for (String code : codes) currencies.add(new BelritoApplication.Currency(code));
        return currencies;
    }
}
