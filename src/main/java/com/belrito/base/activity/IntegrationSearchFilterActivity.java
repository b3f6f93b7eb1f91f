package com.belrito.base.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.service.FilterQueries;
import com.belrito.base.service.IntegrationSearchService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.SearchCallback;

import app.search.FilterItem;

import java.util.ArrayList;
import java.util.List;

import models.OrderModels;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The search screen where a search provider (SearchSpring, Boost, Searchanise) or Shopify's filters serve the
 * search: suggestions while typing (the recent searches and the suggested products, in the suggestions fragment),
 * and the results of the provider (page by page, with its did-you-mean) or of the Storefront's search narrowed by
 * Shopify's filters.
 */
public class IntegrationSearchFilterActivity extends CommonSearchFilterActivity {
    /** The recent searches, newest first (preference "recentSearches", a JSON array). */
    public static final String RECENT_SEARCHES = "recentSearches";
    /**
     * At most five recent searches are kept.
     */
    public static final int RECENT_SEARCH_COUNT = 5;

    public int currentPage;
    public int page = 1;
    public boolean suggestionsVisible;
    public boolean hasMore;
    public String collectionId;
    public String didYouMean;
    public String filterParams;
    public String sortParams;
    public int totalCount;
    public JSONObject searchResponse;
    public ArrayList<Item> products = new ArrayList<>();
    public List<OrderModels.Filter> filters;
    /** The provider's answer (searchResponse) as the bar's Sort hands it to the sort list (SearchFilterClickListener). */
    public JSONObject selectedFilters;
    public List chosenFilters = new ArrayList();
    public TextView filterTitleText;
    public TextView filterValueText;
    public TextView sortValueText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search starts in the category the screen was opened with.
        collectionId = categoryId;
        filterTitleText = findViewById(R.id.filterTitleTv);
        filterValueText = findViewById(R.id.filterValueTv);
        sortValueText = findViewById(R.id.sortValueTv);
        filterTitleText.setText(R.string.search_filter_text_filter);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        findViewById(R.id.scanBtn).setOnClickListener(new ToolbarClickListener2(this, 1));
        findViewById(R.id.filterBar).setOnClickListener(v -> openFilters());
        sortValueText.setOnClickListener(new SearchFilterClickListener(this, 1));
        View clear = findViewById(R.id.filterClearTv);
        clear.setVisibility(View.VISIBLE);
        clear.setOnClickListener(new FilterClickListener(this, 1));
    }

    /** The filters screen (request FILTERS_CODE) with the filters the search offers and the values chosen before. */
    public void openFilters() {
        Intent intent = new Intent(this, CommonFiltersActivity.class);
        // The filters are copied into an ArrayList, the serializable list form the extra takes.
        if (filters != null) intent.putExtra("allShopifyFilterList", new ArrayList<>(filters));
        if (searchResponse != null) intent.putExtra("filterResponse", searchResponse.toString());
        intent.putExtra("selectedFilterList", new ArrayList<FilterItem>(chosenFilters));
        intent.putExtra("categoryId", categoryId);
        startActivityForResult(intent, CommonFiltersActivity.FILTERS_CODE);
    }

    /** The chosen filters (a provider's as its query parameters, else Storefront filter inputs) narrow the search, from its first page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of other requests go to the superclass.
        if (requestCode != CommonFiltersActivity.FILTERS_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && data != null) {
            chosenFilters = (List) data.getSerializableExtra("selectedFilterList");
            // A provider takes the filters as query parameters built from the chosen list; the
            // Storefront takes the filter string returned by the filters screen.
            filterParams = isProviderSearch() ? FilterQueries.params(chosenFilters) : data.getStringExtra("filter");
            reloadResults();
        }
    }

    @Override
    public void setSearchQuery(String query) {
        super.setSearchQuery(query);
        // The previous query's did-you-mean must not show for the new query.
        didYouMean = null;
        saveRecentSearch(query);
    }

    /** Shows the suggestions over the results (the recent searches until the first suggestions come). */
    public void showSuggestions() {
        suggestionsVisible = true;
        suggestionsContainer.setVisibility(View.VISIBLE);
        // The suggestions fragment is added only once; later calls only show the container. The
        // commit runs immediately, even after the state has been saved.
        if (getSupportFragmentManager().findFragmentById(R.id.suggestionsContainer) == null) {
            Fragment fragment = CommonFunctions.getFragment("SEARCH_SUGGESTIONS", true, this, null);
            getSupportFragmentManager().beginTransaction().replace(R.id.suggestionsContainer, fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void hideSuggestions() {
        suggestionsVisible = false;
        super.hideSuggestions();
    }

    @Override
    public void refreshContent() {
        // Paging is reset before the superclass reloads, so the first request asks for page 1 and
        // the list starts empty.
        currentPage = 0;
        page = 1;
        products = new ArrayList<>();
        super.refreshContent();
    }

    /** The search again from its first page, after its filters, sort or category changed. */
    public void reloadResults() {
        collectionId = categoryId;
        refreshContent();
    }

    /** After a page of results: the number found and the filter bar. */
    public void onResultsLoaded() {
        // The sort list reads the latest provider answer through this field.
        selectedFilters = searchResponse;
        if (searchResponse != null) {
            String total = app.search.SearchResponseParser.parseTotalCount(searchResponse);
            // The item count changes only when the answer holds a non-empty total.
            if (!TextUtils.isEmpty(total)) itemCountText.setText(total + " " + getString(R.string.search_filter_text_items));
        }
        refreshFilters();
    }

    /** The filter bar shows the number of filters chosen; it is shown only when the search offers filters. */
    public void refreshFilters() {
        // The bar shows when Shopify's filters are non-empty or when a provider answered.
        boolean offered = (filters != null && !filters.isEmpty()) || searchResponse != null;
        findViewById(R.id.filterBar).setVisibility(offered ? View.VISIBLE : View.GONE);
        // the chosen filters count while they narrow the search (clear drops filterParams)
        filterValueText.setText(chosenFilters.isEmpty() || filterParams == null ? "" : String.valueOf(chosenFilters.size()));
        if (Integration.isShopifyFilterEnabled()) showItemCount(totalCount);
    }

    /**
     * The product list asks for a page: the provider's page (position counts from 0) or the Storefront's page after
     * the cursor, narrowed by Shopify's filters; a chosen sort option goes into the provider's request (Searchspring's
     * field and direction, the others' value) and its title into the bar, until Clear.
     */
    @Override
    public void onSelected(int position, String title, ProductSortOption sortOption, SearchCallback callback) {
        String query = searchQuery;
        if (sortOption != null) {
            // For example, Searchspring with sortType "price" and reverse set gives
            // "sort.price=desc". Other providers get the sortType as a string.
            sortParams = Integration.isSearchSpringEnabled() ? "sort." + sortOption.sortType + "=" + (sortOption.reverse ? "desc" : "asc")
                    : String.valueOf(sortOption.sortType);
            sortValueText.setText(sortOption.sortLabel);
        }
        if (isProviderSearch()) {
            // Positions count from 0 and pages from 1, so position 0 asks for page 1.
            page = position + 1;
            String url = IntegrationSearchService.buildResultsUrl(query, CommonFunctions.resolveSearchKey(collectionId), page, sortParams, filterParams);
            IntegrationSearchService.fetchResults(url, new SearchResultCallback(this, query, callback));
        } else {
            IntegrationSearchService.searchProducts(query, collectionId, title, sortOption, filterParams, new SearchFilterResultCallback(this, query, callback));
        }
    }

    /** Whether a search provider serves the search (else the Storefront's search with Shopify's filters). */
    static boolean isProviderSearch() {
        return Integration.isSearchSpringEnabled() || Integration.isBoostSearchEnabled() || Integration.isSearchaniseEnabled();
    }

    /** Keeps the query first among the recent searches (once, the newest five). */
    public static void saveRecentSearch(String query) {
        if (TextUtils.isEmpty(query)) return;
        List<String> recent = getRecentSearches();
        // A repeated query moves to the front instead of appearing twice. For example, [b, a, c]
        // plus a gives [a, b, c].
        recent.remove(query);
        recent.add(0, query);
        JSONArray array = new JSONArray();
        // Anything past the fifth entry is dropped, so the oldest searches go first.
        for (int i = 0; i < recent.size() && i < RECENT_SEARCH_COUNT; i++) array.put(recent.get(i));
        BelritoApplication.instance.sharedPreferences.edit().putString(RECENT_SEARCHES, array.toString()).apply();
    }

    public static List<String> getRecentSearches() {
        List<String> recent = new ArrayList<>();
        SharedPreferences preferences = BelritoApplication.instance.sharedPreferences;
        try {
            // With nothing saved yet, the list is read as "[]", which is empty.
            JSONArray array = new JSONArray(preferences.getString(RECENT_SEARCHES, "[]"));
            for (int i = 0; i < array.length(); i++) recent.add(array.getString(i));
        } catch (org.json.JSONException e) {
            // an unreadable list counts as none
        }
        return recent;
    }
}
