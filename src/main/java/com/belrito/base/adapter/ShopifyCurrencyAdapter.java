/*
 * Lists currencies as rows in the sort-option layout and keeps the user's pick inside the adapter.
 * The pick starts as the application's currently selected currency. A tap replaces it and redraws
 * every row so the tick moves. Rows are matched to the pick by currency code, not by object
 * identity.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import java.util.List;

/**
 * The currency picker: one row per currency the shop sells in ("EUR €"), the chosen one ticked.
 * A tap only changes selectedCurrency; the screen's done button reads it.
 */
public class ShopifyCurrencyAdapter extends RecyclerView.Adapter<ShopifyCurrencyAdapter.CurrencyHolder> {
    public final Context context;
    public final List<BelritoApplication.Currency> currencies;
    public BelritoApplication.Currency selectedCurrency;

    public ShopifyCurrencyAdapter(Context context, List<BelritoApplication.Currency> currencies) {
        this.context = context;
        this.currencies = currencies;
        // Read once, when the adapter is built; later changes to the application's currency are
        // not seen here.
        this.selectedCurrency = BelritoApplication.instance.getSelectedCurrency();
    }

    @Override
    public int getItemCount() {
        // A null currency list shows no rows.
        return currencies == null ? 0 : currencies.size();
    }

    @NonNull
    @Override
    public CurrencyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CurrencyHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyHolder holder, int position) {
        BelritoApplication.Currency currency = currencies.get(position);
        holder.nameTv.setText(currency.code + " " + currency.symbol);
        // The comparison is by code, so any row whose code equals the pick's code is ticked, even
        // when it is a different instance. INVISIBLE keeps the tick's space so the labels line up.
        holder.checkIv.setVisibility(currency.code.equals(selectedCurrency.code) ? View.VISIBLE : View.INVISIBLE);
        // The tick is tinted with the theme's primary colour on every bind.
        holder.checkIv.setColorFilter(CommonFunctions.getPrimaryColor());
        holder.itemView.setOnClickListener(v -> {
            selectedCurrency = currency;
            // A full refresh is used because both the previously ticked row and the new one must
            // be redrawn.
            notifyDataSetChanged();
        });
    }

    public static class CurrencyHolder extends RecyclerView.ViewHolder {
        public final BelritoTextView nameTv;
        public final ImageView checkIv;

        public CurrencyHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.sortLabelTv);
            checkIv = view.findViewById(R.id.sortCheckIv);
        }
    }
}
