/*
 * Drives the suggestion rows under the search box through one adapter of typed entries. When the
 * view is built it shows the recent searches. While started, it listens on the EventBus for c9.d_2
 * events and rebuilds the rows from their a or b members, going back to the recent searches when
 * both are null. ResultHolder binds each row and handles taps. A query is submitted through the
 * host activity's searchView, and a product is fetched by ProductService behind a modal dialog,
 * with SearchCallbackAdapter taking the result.
 */
package com.belrito.base.fragment.search;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.CommonSearchFilterActivity;
import com.belrito.base.activity.IntegrationSearchFilterActivity;
import com.belrito.base.activity.SearchCallbackAdapter;
import com.belrito.base.fragment.BaseFragment;
import com.belrito.base.model.Item;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.BooleanCallback;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.ItemConverter;
import com.shopify.buy3.Storefront;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.search.SearchResponseParser;

/**
 * The search box's suggestions: the recent searches while nothing is typed, then the suggested queries and
 * products of the provider or of the Storefront's predictive search (posted as {@link c9.d_2}). A query row
 * searches it; a product row loads the product and opens its page.
 */
public class SearchRecentAndPopularFragments extends BaseFragment {
    /**
     * These are the row kinds stored in Entry.type; bind and onClick branch on them, and a header
     * row ignores taps.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_QUERY = 1;
    public static final int TYPE_PRODUCT = 2;

    public RecyclerView recyclerView;
    public ResultAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_suggestions, container, false);
        recyclerView = view.findViewById(R.id.suggestionsRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ResultAdapter(this);
        recyclerView.setAdapter(adapter);
        showRecentSearches();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // This pairs with onStart, so onEvent only runs while the fragment is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The screen the suggestions are shown in. */
    public FragmentActivity b() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    public void showRecentSearches() {
        List<Entry> entries = new ArrayList<>();
        List<String> recent = IntegrationSearchFilterActivity.getRecentSearches();
        // The header is added only when at least one recent search exists, so an empty history
        // leaves the list empty.
        if (!recent.isEmpty()) entries.add(new Entry(TYPE_HEADER, getString(R.string.search_recent)));
        for (String query : recent) entries.add(new Entry(TYPE_QUERY, query));
        adapter.setEntries(entries);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(c9.d_2 event) {
        if (adapter == null) return;
        // With neither a nor b set, the rows go back to the recent searches instead of an empty
        // list.
        if (event.a == null && event.b == null) {
            showRecentSearches();
            return;
        }
        List<Entry> entries = new ArrayList<>();
        List<Item> products = new ArrayList<>();
        // a takes precedence: when it is set, b is never read, so only the parsed products show,
        // with no query suggestions.
        if (event.a != null) {
            ArrayList<Item> parsed = SearchResponseParser.parseProductList(event.a);
            // A null parse result adds no products.
            if (parsed != null) products.addAll(parsed);
        } else {
            List<Storefront.SearchQuerySuggestion> queries = event.b.getQueries();
            if (queries != null && !queries.isEmpty()) {
                entries.add(new Entry(TYPE_HEADER, getString(R.string.search_suggestions)));
                for (Storefront.SearchQuerySuggestion suggestion : queries) entries.add(new Entry(TYPE_QUERY, suggestion.getText()));
            }
            if (event.b.getProducts() != null) {
                // Each Storefront product is turned into an Item, so both paths feed the same
                // product rows.
                for (Storefront.Product product : event.b.getProducts()) products.add(ItemConverter.toItem(product));
            }
        }
        // The products header comes after any suggested queries. For example, two queries and
        // three products give seven rows: a header, two queries, a header and three products.
        if (!products.isEmpty()) {
            entries.add(new Entry(TYPE_HEADER, getString(R.string.search_products)));
            for (Item item : products) entries.add(new Entry(TYPE_PRODUCT, item));
        }
        // This replaces all rows at once. An event whose a or b yields nothing leaves an empty
        // list, not the recent searches.
        adapter.setEntries(entries);
    }

    /** A row of the suggestions: a header (its text), a query (its text) or a product (the Item). */
    public static class Entry {
        public final int type;
        public final Object value;

        public Entry(int type, Object value) {
            this.type = type;
            this.value = value;
        }
    }

    public static class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {
        public final SearchRecentAndPopularFragments fragment;
        public final SearchRecentAndPopularFragments this$0;
        public final List<Entry> entries = new ArrayList<>();

        public ResultAdapter(SearchRecentAndPopularFragments fragment) {
            this.fragment = fragment;
            this.this$0 = fragment;
        }

        /**
         * The rows are copied into the adapter's own list, so later changes to the caller's list
         * don't reach it.
         */
        public void setEntries(List<Entry> rows) {
            entries.clear();
            entries.addAll(rows);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ResultHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false));
        }

        @Override
        public void onBindViewHolder(ResultHolder holder, int position) {
            holder.bind(entries.get(position));
        }

        public static class ResultHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public static final int DEFAULT_VALUE = 0;
            public final ResultAdapter parent;
            public final ResultAdapter this$1;
            public final TextView titleTv;
            public final TextView priceTv;
            public Entry entry;

            public ResultHolder(ResultAdapter adapter, View itemView) {
                super(itemView);
                this.parent = adapter;
                this.this$1 = adapter;
                titleTv = itemView.findViewById(R.id.resultTitleTv);
                priceTv = itemView.findViewById(R.id.resultPriceTv);
                itemView.setOnClickListener(this);
            }

            public void bind(Entry row) {
                entry = row;
                // Only product rows carry an Item, and header and query values are cast to String,
                // so an Entry's value must match its type.
                if (row.type == TYPE_PRODUCT) {
                    Item item = (Item) row.value;
                    titleTv.setText(item.getSafeName());
                    priceTv.setText(item.getSalePriceText());
                    priceTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setText((String) row.value);
                    priceTv.setVisibility(View.GONE);
                }
                // Holders are reused across row kinds, so both this flag and the price visibility
                // are set on every bind.
                titleTv.setAllCaps(row.type == TYPE_HEADER);
            }

            @Override
            public void onClick(View view) {
                // entry stays null until bind has run.
                if (entry == null || entry.type == TYPE_HEADER) return;
                if (entry.type == TYPE_QUERY) {
                    ((CommonSearchFilterActivity) parent.fragment.b()).searchView.setQuery((String) entry.value, true);
                    return;
                }
                // the product is loaded (and kept) before its page opens
                Item item = (Item) entry.value;
                // A product with no id is ignored, and no dialog appears.
                if (TextUtils.isEmpty(item.getSafeId())) return;
                // The dialog can't be cancelled and is handed to SearchCallbackAdapter together
                // with this holder.
                AlertDialog dialog = new AlertDialog.Builder(view.getContext()).setMessage(R.string.search_loading).setCancelable(false).show();
                ArrayList<y9.e_2> ids = new ArrayList<>();
                // The request list holds just this one product's id, converted by
                // CommonFunctions.toProductId.
                ids.add(new y9.e_2(CommonFunctions.toProductId(item.getSafeId())));
                // SearchCallbackAdapter takes the holder's answer as onFinished (its onComplete is another screen's)
                SearchCallbackAdapter done = new SearchCallbackAdapter(this, dialog);
                ProductService.fetchProducts(new BooleanCallback() {
                    @Override
                    public void onComplete(boolean success) {
                        done.onFinished(success);
                    }
                }, ids);
            }
        }
    }
}
