package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonFiltersActivity;
import com.belrito.base.fragment.filters.FilterVendorTypeFragment;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.search.FilterItem;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 7: a filter narrows a category's product list, and reset restores it. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest extends StandInServersTest {

    @Before
    public void storeSettings() {
        new ProductListTest().storeSettings();
    }

    /** Opens the filters screen from the list's filter button, lets the test choose, applies, and hands the result back. */
    static CommonFiltersActivity openFilters(Theme8CategoryFragment list) {
        list.filterTextView.performClick();
        ShadowActivity.IntentForResult request = shadowOf(list.requireActivity()).getNextStartedActivityForResult();
        assertEquals(CommonFiltersActivity.class.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommonFiltersActivity.class, request.intent).setup().get();
    }

    /** Apply on the filters screen, its result handed to the list as the system does. */
    static void applyTo(Theme8CategoryFragment list, CommonFiltersActivity filters) {
        filters.findViewById(R.id.filterApplyBtn).performClick();
        assertTrue(filters.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        shadowOf(list.requireActivity()).receiveResult(filters.getIntent(), Activity.RESULT_OK, shadowOf(filters).getResultIntent());
    }

    @Test
    public void aVendorFilterNarrowsTheListAndResetRestoresIt() throws Exception {
        Theme8CategoryFragment list = ProductListTest.openCategory("3", "All");
        CommonFiltersActivity filters = openFilters(list);
        RecyclerView groups = filters.findViewById(R.id.filterGroupRv);
        FilterVendorTypeFragment values = openValues(filters, group(groups, 0, "Vendor"));
        value(values, "Stride").itemView.performClick();
        values.doneButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Stride", ((TextView) ProductListTest.row(groups, 0).itemView.findViewById(R.id.filterRowValueTv)).getText().toString());

        applyTo(list, filters);
        waitFor(() -> ProductListTest.shown(list).size() == 2);
        assertEquals(Arrays.asList("Canvas Sneakers", "Leather Belt"), ProductListTest.shown(list));
        assertTrue(list.isFiltered);

        CommonFiltersActivity again = openFilters(list);
        again.findViewById(R.id.filterResetTv).performClick();
        applyTo(list, again);
        waitFor(() -> ProductListTest.shown(list).size() == 4);
        assertEquals(Arrays.asList("Linen Shirt", "Canvas Sneakers", "Wool Scarf", "Leather Belt"), ProductListTest.shown(list));
        assertTrue(!list.isFiltered);
    }

    /** The filter row at this position of the filters screen, checked to be the named filter. */
    static RecyclerView.ViewHolder group(RecyclerView groups, int position, String title) {
        RecyclerView.ViewHolder row = ProductListTest.row(groups, position);
        assertEquals(title, ((TextView) row.itemView.findViewById(R.id.filterRowTitleTv)).getText().toString());
        return row;
    }

    /** Opens a filter's values page from its row on the filters screen. */
    static FilterVendorTypeFragment openValues(CommonFiltersActivity filters, RecyclerView.ViewHolder row) {
        row.itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (FilterVendorTypeFragment) filters.getSupportFragmentManager().findFragmentById(R.id.filterContainer);
    }

    /** The row of the value with this title on a filter's values page. */
    static RecyclerView.ViewHolder value(FilterVendorTypeFragment values, String title) {
        for (int i = 0; i < values.recyclerView.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = ProductListTest.row(values.recyclerView, i);
            if (title.equals(((TextView) holder.itemView.findViewById(R.id.filterRowTitleTv)).getText().toString())) return holder;
        }
        throw new AssertionError("no value " + title);
    }

    @Test
    public void aListFiltersResetUnticksItsValues() throws Exception {
        Theme8CategoryFragment list = ProductListTest.openCategory("3", "All");
        CommonFiltersActivity filters = openFilters(list);
        RecyclerView groups = filters.findViewById(R.id.filterGroupRv);
        FilterVendorTypeFragment values = openValues(filters, group(groups, 1, "Product type"));
        ProductListTest.row(values.recyclerView, 0).itemView.performClick();
        assertEquals(View.VISIBLE, ProductListTest.row(values.recyclerView, 0).itemView.findViewById(R.id.filterRowCheckIv).getVisibility());

        View reset = values.getView().findViewById(R.id.filterValuesResetTv);
        assertEquals(View.VISIBLE, reset.getVisibility());
        reset.performClick();
        assertEquals(View.INVISIBLE, ProductListTest.row(values.recyclerView, 0).itemView.findViewById(R.id.filterRowCheckIv).getVisibility());
        values.doneButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) ProductListTest.row(groups, 1).itemView.findViewById(R.id.filterRowValueTv)).getText().toString());
        assertTrue(filters.selectedFilters.isEmpty());
    }

    @Test
    public void chosenValuesBecomeStorefrontFilterInputs() throws Exception {
        List<FilterItem> chosen = new ArrayList<>();
        chosen.add(item("filter.p.vendor", "Stride", null, null));
        chosen.add(item("filter.v.price[]", "10", "min", null));
        chosen.add(item("filter.v.price[]", "40.5", "max", null));
        FilterItem size = item("filter.v.option.size", "M", null, "Size");
        chosen.add(size);
        chosen.add(item("filter.v.availability", "true", null, null));

        JSONArray inputs = new JSONArray(CommonFiltersActivity.toFilterParams(chosen));

        assertEquals(4, inputs.length());
        assertEquals("Stride", inputs.getJSONObject(0).getString("productVendor"));
        assertEquals("Size", inputs.getJSONObject(1).getJSONObject("variantOption").getString("name"));
        assertEquals("M", inputs.getJSONObject(1).getJSONObject("variantOption").getString("value"));
        assertTrue(inputs.getJSONObject(2).getBoolean("available"));
        assertEquals(10.0, inputs.getJSONObject(3).getJSONObject("price").getDouble("min"), 0);
        assertEquals(40.5, inputs.getJSONObject(3).getJSONObject("price").getDouble("max"), 0);
    }

    static FilterItem item(String field, String value, String label, String key) {
        FilterItem item = new FilterItem();
        item.filterField = field;
        item.value = value;
        item.label = label != null ? label : value;
        item.key = key;
        return item;
    }
}
