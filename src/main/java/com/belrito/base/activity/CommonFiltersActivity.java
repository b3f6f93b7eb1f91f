package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.fragment.filters.FilterColorTypeFragment;
import com.belrito.base.fragment.filters.FilterHierarchyTypeFragment;
import com.belrito.base.fragment.filters.FilterListTypeFragment;
import com.belrito.base.fragment.filters.FilterRangeTypeFragment;
import com.belrito.base.fragment.filters.FilterRatingTypeFragment;
import com.belrito.base.fragment.filters.FilterVendorTypeFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.search.FilterGroup;
import app.search.FilterItem;
import app.search.SearchResponseParser;

/**
 * The filters of a category's product list (opened by the list's filter button, request FILTERS_CODE): one row per
 * Storefront filter the list offers (extra allShopifyFilterList), or each filter of a search provider's answer (extra
 * filterResponse), with the values chosen in it; a row opens the
 * filter's values (FilterVendorTypeFragment, FilterColorTypeFragment for colours, FilterHierarchyTypeFragment for
 * hierarchies). Apply hands the chosen values back as Storefront filter inputs ("filter") and as items
 * ("selectedFilterList"); reset clears them; back leaves the list as it was.
 */
public class CommonFiltersActivity extends BelritoBaseActivity {
    /**
     * The request code under which the product list opens this screen.
     */
    public static final int FILTERS_CODE = 100;

    public String categoryId;
    /** The filters the list offers. */
    public ArrayList<FilterGroup> filterGroups = new ArrayList<>();
    /** The chosen values of every filter. */
    public ArrayList<FilterItem> selectedFilters = new ArrayList<>();
    /** Whether the choice changed since the screen opened. */
    public boolean filtersChanged;
    /** A search provider's filter answer (its filters are parsed from it). */
    public JSONObject filterResponse;
    public List products;
    public List filterItems;
    public List initialFilterItems;
    public int pageIndex;
    public String sortOrder;
    public Boolean hasMore;
    RecyclerView groupList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_filters);
        initBaseViews();
        findViewById(R.id.backBtn).setOnClickListener(new ToolbarClickListener(this, 0));
        Intent intent = getIntent();
        categoryId = intent.getStringExtra("categoryId");
        String title = intent.getStringExtra("categoryName");
        titleTv.setText(TextUtils.isEmpty(title) ? getString(R.string.search_filter_text_filter) : title);
        // Storefront filters are read first. A parsable "filterResponse" then replaces them. A
        // null parse result keeps the groups already set.
        List shopifyFilters = (List) intent.getSerializableExtra("allShopifyFilterList");
        if (shopifyFilters != null) {
            ArrayList<FilterGroup> groups = SearchResponseParser.convertFacetGroups(shopifyFilters);
            if (groups != null) filterGroups = groups;
        }
        if (intent.hasExtra("filterResponse")) {
            try {
                filterResponse = new JSONObject(intent.getStringExtra("filterResponse"));
                ArrayList<FilterGroup> groups = SearchResponseParser.parseFilterGroups(filterResponse);
                if (groups != null) filterGroups = groups;
            } catch (JSONException e) {
                // an unreadable answer offers no filters
            }
        }
        // The list's current choice is copied in, so reset and removals change only this screen's
        // copy until apply.
        ArrayList<FilterItem> selected = (ArrayList<FilterItem>) intent.getSerializableExtra("selectedFilterList");
        if (selected != null) selectedFilters.addAll(selected);
        groupList = findViewById(R.id.filterGroupRv);
        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupList.setAdapter(new GroupAdapter());
        // Reset keeps the screen open: it empties the choice, marks it changed and redraws the
        // rows.
        findViewById(R.id.filterResetTv).setOnClickListener(v -> {
            selectedFilters.clear();
            filtersChanged = true;
            groupList.getAdapter().notifyDataSetChanged();
        });
        findViewById(R.id.filterApplyBtn).setOnClickListener(v -> applyFilters());
        // Popping back from a filter's values page redraws the rows so they show the new choice.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> groupList.getAdapter().notifyDataSetChanged());
    }

    /** Hands the chosen filters back to the list and closes. */
    public void applyFilters() {
        Intent data = new Intent();
        // "filter" is a JSON string, "selectedFilterList" a new list of the items, and the sort
        // key is passed back unchanged from the opening intent.
        data.putExtra("filter", toFilterParams(selectedFilters));
        data.putExtra("selectedFilterList", new ArrayList<>(selectedFilters));
        data.putExtra("selectedSortKey", getIntent().getSerializableExtra("selectedSortKey"));
        setResult(RESULT_OK, data);
        finish();
    }

    /** Shows the values of a filter to choose from. */
    public void openFilter(FilterGroup group) {
        Fragment fragment;
        // A null or unknown display type gets the plain list page; only "vendor" gets the vendor
        // page.
        if ("color".equals(group.displayType)) {
            fragment = new FilterColorTypeFragment();
        } else if ("hierarchy".equals(group.displayType)) {
            fragment = new FilterHierarchyTypeFragment();
        } else if ("range".equals(group.displayType)) {
            fragment = new FilterRangeTypeFragment();
        } else if ("rating".equals(group.displayType)) {
            fragment = new FilterRatingTypeFragment();
        } else if (!"vendor".equals(group.displayType)) {
            fragment = new FilterListTypeFragment();
        } else {
            fragment = new FilterVendorTypeFragment();
        }
        Bundle arguments = new Bundle();
        arguments.putSerializable("filterGroup", group);
        fragment.setArguments(arguments);
        // On the back stack, so back returns from the values page to the rows.
        getSupportFragmentManager().beginTransaction().replace(R.id.filterContainer, fragment)
                .addToBackStack(null).commit();
    }

    /** Drops the chosen values of the filter with this field. */
    public void removeFilters(String filterKey) {
        // Walking backwards keeps removals from skipping the item that shifts into the freed
        // index.
        for (int i = selectedFilters.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(selectedFilters.get(i).filterField, filterKey)) selectedFilters.remove(i);
        }
    }

    /** The chosen values of a filter, as its row shows them ("A, B"). */
    String selectedLabels(FilterGroup group) {
        StringBuilder b = new StringBuilder();
        for (FilterItem item : selectedFilters) {
            // A filter with no values shows nothing. Chosen items match a filter by the field of
            // its first value.
            if (group.items == null || group.items.isEmpty() || !TextUtils.equals(item.filterField, group.items.get(0).filterField)) continue;
            if (b.length() > 0) b.append(", ");
            // displayValue is preferred and label is the fallback, e.g. "Red, Blue".
            b.append(item.displayValue != null ? item.displayValue : item.label);
        }
        return b.toString();
    }

    /**
     * The chosen values as Storefront product filter inputs, a JSON array (the reverse of
     * SearchResponseParser.convertFacetGroup): vendor, product type, tag, availability, variant option, product or
     * variant metafield, and the price range's min and max as one price input.
     */
    public static String toFilterParams(List<FilterItem> items) {
        JSONArray filters = new JSONArray();
        JSONObject price = null;
        try {
            for (FilterItem item : items) {
                // A null field becomes "", matches no prefix below, and is dropped.
                String field = item.filterField == null ? "" : item.filterField;
                JSONObject input = new JSONObject();
                // All price items merge into one price object, added once after the loop, so price
                // is always the last input. E.g. vendor Acme plus "10:50" gives
                // [{"productVendor":"Acme"},{"price":{"min":10.0,"max":50.0}}].
                if (field.startsWith("filter.v.price")) {
                    String[] bounds = item.value.split(":");
                    try {
                        if (bounds.length == 2) {
                            // a range chosen in FilterRangeTypeFragment: "min:max"
                            double min = Double.parseDouble(bounds[0]), max = Double.parseDouble(bounds[1]);
                            if (price == null) price = new JSONObject();
                            price.put("min", min).put("max", max);
                        } else {
                            // A single bound uses the item's label as its key, e.g. label "min",
                            // value "10" gives {"min":10.0}; a later item with the same key
                            // overwrites it.
                            double bound = Double.parseDouble(item.value);
                            if (price == null) price = new JSONObject();
                            price.put(item.label, bound);
                        }
                    } catch (NumberFormatException e) {
                        // a value that is no number leaves the price out
                    }
                    continue;
                } else if (field.startsWith("filter.p.vendor")) {
                    input.put("productVendor", item.value);
                } else if (field.startsWith("filter.p.product_type")) {
                    input.put("productType", item.value);
                } else if (field.startsWith("filter.p.tag")) {
                    input.put("tag", item.value);
                } else if (field.equals("filter.v.availability")) {
                    input.put("available", Boolean.parseBoolean(item.value));
                } else if (field.startsWith("filter.v.option")) {
                    // The item's key carries the option name.
                    input.put("variantOption", new JSONObject().put("name", item.key).put("value", item.value));
                } else if (field.startsWith("filter.p.m") || field.startsWith("filter.v.m")) {
                    input.put(field.startsWith("filter.p.m") ? "productMetafield" : "variantMetafield",
                            new JSONObject().put("namespace", item.namespace).put("key", item.key).put("value", item.value));
                } else {
                    // Fields of no known kind are left out.
                    continue;
                }
                filters.put(input);
            }
            if (price != null) filters.put(new JSONObject().put("price", price));
        } catch (JSONException | NumberFormatException e) {
            // a value that is no number leaves the price out
        }
        return filters.toString();
    }

    // --- filters ---

    /** The field whose values the filter offers (that of its first value). */
    public static String filterKey(FilterGroup group) {
        // A filter without values falls back to its fieldName.
        return group.items == null || group.items.isEmpty() ? group.fieldName : group.items.get(0).filterField;
    }

    /** Drops the chosen values of the filter (the caller then adds the new ones). */
    public void clearSelections(FilterGroup group) {
        removeFilters(filterKey(group));
    }

    /** clearSelections under the name the list and hierarchy filters call it. */
    public void applyFilter(FilterGroup group) {
        clearSelections(group);
    }

    /** clearSelections under the name the rating filter calls it. */
    public void updateFilter(FilterGroup group) {
        clearSelections(group);
    }

    /** The chosen values (selectedFilters) under the name the list filter adds to. */
    public ArrayList<FilterItem> getSelectedFilterValues() {
        // The live list, not a copy, so values added here are part of the choice straight away.
        return selectedFilters;
    }

    /** The chosen values (selectedFilters) under the name the rating filter adds to. */
    public ArrayList<FilterItem> getFilterList() {
        return selectedFilters;
    }

    /** A filter type picked on a filter's page: the values of the first filter of that display type show. */
    public void onFilterTypeSelected(String filterType) {
        // Only the first filter of that type opens; with no match, nothing happens.
        for (FilterGroup group : filterGroups) {
            if (TextUtils.equals(group.displayType, filterType)) {
                openFilter(group);
                return;
            }
        }
    }

    final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_row, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FilterGroup group = filterGroups.get(position);
            ((TextView) holder.itemView.findViewById(R.id.filterRowTitleTv)).setText(group.label);
            ((TextView) holder.itemView.findViewById(R.id.filterRowValueTv)).setText(selectedLabels(group));
            // Rows never show the check icon.
            holder.itemView.findViewById(R.id.filterRowCheckIv).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> openFilter(group));
        }

        @Override
        public int getItemCount() {
            return filterGroups.size();
        }
    }
}
