package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.belrito.R;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.service.IntegrationSearchService;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.SearchCallback;
import com.belrito.base.util.SearchResultListener;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import models.OrderModels;

/**
 * The search screen (key "search"): the search box, the scanner button, the number of items found, and the theme's
 * product list (SEARCH source) over the Storefront's product search, in the category of the intent's categoryId. An
 * empty query is not searched. A scanned code is searched as the query, as is the extra searchQuery. Where a search
 * provider or Shopify's filters serve the search, the screen hands its intent on to
 * {@link IntegrationSearchFilterActivity}.
 */
public class CommonSearchFilterActivity extends BelritoBaseActivity implements SelectionCallback {
    public ArrayList<ProductCategory> categories = new ArrayList<>();
    /** The categories under the name the filter button reads. */
    public ArrayList<ProductCategory> categoryList = categories;
    public String searchQuery;
    public String categoryId;
    public SearchView searchView;
    public View searchEditText;
    public TextView itemCountText;
    public View suggestionsContainer;

    /** Whether a search provider or Shopify's filters serve the search (then the integration screen does). */
    public static boolean isIntegrationSearch() {
        return Integration.isSearchSpringEnabled() || Integration.isBoostSearchEnabled()
                || Integration.isSearchaniseEnabled() || Integration.isShopifyFilterEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this exact class hands off. Subclasses keep their own screen even when an
        // integration serves the search.
        if (getClass() == CommonSearchFilterActivity.class && isIntegrationSearch()) {
            // The copied intent keeps every extra (categoryId, searchQuery) for the integration
            // screen. finish and return come before setContentView, so no layout is built.
            startActivity(new Intent(getIntent()).setClass(this, CommonFunctions.getActivityClass("searchIntegration", false)));
            finish();
            return;
        }
        setContentView(R.layout.activity_search_filter);
        categoryId = getIntent().getStringExtra("categoryId");
        searchView = findViewById(R.id.searchView);
        searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        itemCountText = findViewById(R.id.itemCountTv);
        suggestionsContainer = findViewById(R.id.suggestionsContainer);
        findViewById(R.id.backBtn).setOnClickListener(new BackClickListener2(this, 2));
        findViewById(R.id.scanBtn).setOnClickListener(new NavigationClickListener4(this, 2));
        findViewById(R.id.sortValueTv).setOnClickListener(new ProductActionClickListener(this, 2));
        // Opens the box expanded instead of as an icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit is ignored. Returning true marks the submit as handled, so
                // SearchView does nothing more with it.
                if (!TextUtils.isEmpty(query)) {
                    setSearchQuery(query);
                    refreshContent();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // False leaves typing to SearchView's own handling. Nothing is searched until
                // submit.
                return false;
            }
        });
        getHandler().post(new SearchFilterLoadTask(this, true));
    }

    /** The scanner's code (NavigationClickListener4 opens the scanner) is searched. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A null result means the request wasn't the scanner's, so it goes to the base class. A
        // cancelled or empty scan searches nothing.
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (!TextUtils.isEmpty(result.getContents())) searchFor(result.getContents());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // a code scanned on another screen (a showcase's scan entry) is searched at once
        String query = getIntent().getStringExtra("searchQuery");
        // Only on first creation. A screen recreated from saved state doesn't search the extra
        // again.
        if (savedInstanceState == null && !TextUtils.isEmpty(query)) searchFor(query);
    }

    /** Searches the query, shown in the search box. */
    public void searchFor(String query) {
        searchView.setQuery(query, false);
        setSearchQuery(query);
        refreshContent();
    }

    public void setSearchQuery(String query) {
        searchQuery = query;
    }

    public android.content.Context getActivityContext() {
        return this;
    }

    /** Shows a new product list for the search query (its first page), with the suggestions hidden. */
    public void refreshContent() {
        hideSuggestions();
        CommonFunctions.hideKeyboard(this);
        // The count stays blank until the first page of the new search reports its total.
        itemCountText.setText("");
        Bundle arguments = new Bundle();
        arguments.putString("from", "SEARCH");
        arguments.putString("categoryId", categoryId);
        arguments.putString("searchQuery", searchQuery);
        Fragment fragment = CommonFunctions.getFragment("CATEGORY", true, this, arguments);
        // Allowing state loss lets a search started from onActivityResult, which may run after
        // state was saved, replace the list without an IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    public void hideSuggestions() {
        if (suggestionsContainer != null) suggestionsContainer.setVisibility(View.GONE);
    }

    /** Searches again with the filters and sort chosen on the filter screen. */
    public void applyFilters() {
        // With no query, filters don't start a search; an empty query is never searched.
        if (!TextUtils.isEmpty(searchQuery)) refreshContent();
    }

    /** Shows the number of items found. */
    public void showItemCount(int total) {
        // For example, total 42 shows "42" followed by the items text.
        itemCountText.setText(total + " " + getString(R.string.search_filter_text_items));
    }

    /** The product list asks for a page of the search (position: the page, title: the cursor). */
    @Override
    public void onSelected(int position, String title, ProductSortOption sortOption, SearchCallback callback) {
        // The query is fixed now, so results are logged and counted against the query that was
        // asked, even if searchQuery changes before they arrive.
        String query = searchQuery;
        IntegrationSearchService.searchProducts(query, categoryId, title, sortOption, null, new SearchResultListener() {
            @Override
            public void onSearchResults(List<Item> products, String page, Integer count, Boolean hasMore, List<OrderModels.Filter> filters, int total) {
                // A null product list is logged as 0 results.
                Analytics.getInstance().logResultCount(query, products != null ? products.size() : 0);
                callback.onResults(products, page, count, hasMore, filters, total);
                // A null cursor means the first page. Only that page sets the count and shows the
                // filter bar; later pages leave them alone.
                if (title == null) {
                    showItemCount(total);
                    // the bar's sort (sortValueTv) orders what was found
                    findViewById(R.id.filterBar).setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
