package com.belrito.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.ClickHandler;
import com.belrito.base.adapter.BaseListAdapter;
import com.belrito.base.adapter.CommonSortListAdapter;
import com.belrito.base.model.FontWeight;
import com.belrito.base.model.Item;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.LoadStateListener;
import com.belrito.base.view.BelritoTextView;

import org.json.JSONObject;

import java.util.ArrayList;

import app.fragment.callbacks.BaseListResultCallback;
import app.search.FilterItem;
import bus.EventBus;
import events.FilterEvent;
import events.RefreshEvent;
import res.ArrayRes;

/**
 * Base of the product list pages (Theme8CategoryFragment): the list and its adapter, the category (argument
 * categoryId), the sort option and sort list, the page cursor of the Storefront list, and the filtered list
 * (filterParams: the Storefront product filters the filter screen chose) with its page token and more-pages flag.
 */
public class BaseListFragment extends BaseFragment {
    /** The query of a search-provider list (ListService). */
    public static String searchQuery;

    public RecyclerView recyclerView;
    public BaseListAdapter adapter;
    public String categoryId;
    public String menuId;
    public ProductSortOption sortOption;
    public CommonSortListAdapter sortAdapter;
    /** Whether a filter is applied; the list then loads through loadFilteredPage. */
    public boolean isFiltered;
    /** The end cursor of the last loaded page (null before the first). */
    public String cursor;
    public int cursorPage;
    public boolean hasMore;
    public BelritoTextView filterTextView;
    /** The products of a filtered search list. */
    public ArrayList<Item> items = new ArrayList<>();
    /** The chosen Storefront product filters, a JSON array of filter inputs (null: none). */
    public String filterParams;
    public JSONObject searchResponse;
    public int offset;
    public String pageToken;
    public String sourceId;
    public String filterQuery;
    /** The Storefront filters the last loaded page offers. */
    public java.util.List<v9.o_2.a5_2> shopifyFilterList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
            sourceId = getArguments().getString("sourceId");
            categoryName = getArguments().getString("menuName");
            filterParams = getArguments().getString("filter");
            // A filter counts as applied only when the "filter" argument is present, not empty and
            // not the empty JSON array "[]".
            isFiltered = filterParams != null && !filterParams.isEmpty() && !"[]".equals(filterParams);
        }
    }

    public Context context() {
        // While detached it falls back to the application instance, so buildSortList and
        // applyFilterStyle can still read resources and fonts.
        return getActivity() != null ? getActivity() : BelritoApplication.instance;
    }

    /** The filter button shows in the button colour while a filter is applied. */
    public void applyFilterStyle(BelritoTextView view) {
        if (view == null) return;
        view.setOnClickListener(new ClickHandler(this, 2));
        // The colour is read before the filtered colour is set. onActivityResult restores this
        // saved colour when the filter is cleared.
        filterTextColor = view.getCurrentTextColor();
        view.setFont(context(), CommonFunctions.getFont(context(), FontWeight.MEDIUM.toString()));
        if (isFiltered) view.setTextColor(CommonFunctions.getButtonColor());
    }

    /**
     * The sort options in the order of the sort string arrays: product sort keys (all products) or collection sort
     * keys, or search sort keys for the first three of a collection search.
     */
    public ArrayList<ProductSortOption> buildSortList(boolean isProduct, boolean isCollection) {
        // The number of labels sets the number of options. Each option gets its array index
        // through applySort, so the string arrays must keep the order applySort maps from.
        String[] labels = context().getResources().getStringArray(isProduct ? ArrayRes.product_sort_list : ArrayRes.product_collection_sort_list);
        ArrayList<ProductSortOption> options = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            ProductSortOption option = new ProductSortOption();
            option.applySort(i, isProduct, isCollection);
            option.sortLabel = labels[i];
            options.add(option);
        }
        return options;
    }

    /**
     * Loads a page of the filtered category list with the sort option: the first again when refresh is set (the
     * list is then cleared), else the one after the last page token. The progress view shows until it is applied.
     */
    public void loadFilteredPage(View progressView, boolean refresh, ProductSortOption sortOption, LoadStateListener listener) {
        this.sortOption = sortOption;
        // A refresh also clears the stored token, so a later non-refresh load does not continue
        // from the old list.
        if (refresh) pageToken = null;
        // progressView may be null; the page then loads with no progress shown.
        if (progressView != null) progressView.setVisibility(View.VISIBLE);
        ProductService.getFilteredProducts(categoryId, refresh ? null : pageToken, sortOption, filterParams,
                new BaseListResultCallback(this, listener, progressView, refresh));
    }

    // --- filters ---

    /** The category's name for the filters screen's title. */
    public String categoryName;
    /** The filters chosen on the filters screen (null: none yet). */
    public ArrayList<FilterItem> selectedFilterList;
    public ProductSortOption selectedSortOption;
    /** The highest price of the category's products, worked out from the price filter once (shouldCalculateMaxPrice). */
    public Float maxPrice;
    public Boolean shouldCalculateMaxPrice = Boolean.TRUE;
    /** The filter button's colour while no filter is applied. */
    int filterTextColor;
    /** A search provider's last answer, handed to the filters screen. */
    public JSONObject responseObject;

    /** The sort button: the sort list opens, or closes when it is open. */
    public void handleClick() {
        EventBus.getDefault().post(new FilterEvent("CATEGORY"));
    }

    /**
     * The filters screen (request 100, opened by the filter button) hands back the chosen filters as Storefront filter
     * inputs ("filter") and as items ("selectedFilterList"); the list loads again from its first page with them (RefreshEvent).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 that carries data is taken. A cancel leaves
        // filterParams, selectedFilterList and isFiltered as they were.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK || data == null) return;
        filterParams = data.getStringExtra("filter");
        selectedFilterList = (ArrayList<FilterItem>) data.getSerializableExtra("selectedFilterList");
        // From here on, the applied state follows selectedFilterList, not the "filter" string as
        // in onCreate. A null or empty list counts as no filter even if a filter string came back.
        isFiltered = selectedFilterList != null && !selectedFilterList.isEmpty();
        if (filterTextView != null) {
            // filterTextColor is 0 if applyFilterStyle never ran.
            filterTextView.setTextColor(isFiltered ? CommonFunctions.getButtonColor() : filterTextColor);
        }
        // The list is not reloaded in this method. Reloading happens wherever RefreshEvent is
        // received.
        EventBus.getDefault().post(new RefreshEvent());
    }
}
