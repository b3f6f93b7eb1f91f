/*
 * Robolectric tests of the filters screen, reached from a collection's product list and from the
 * search screen. openFilters taps the list's filter button, checks that the started-for-result
 * intent targets CommonFiltersActivity and builds that activity from it; ListSteps.openFilter
 * opens one filter's values page. apply taps Apply, checks RESULT_OK, hands the result to the
 * list's activity as the system would, and waits until the reloaded list has the expected length.
 * chosen reads the summary a filter's row shows, and ticked reads a value row's check mark. The
 * last test answers the search provider's requests from a local HTTP server built on boostAnswer,
 * filtering a fixed product table by the query's parameters.
 */
package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonFiltersActivity;
import com.belrito.base.activity.IntegrationSearchFilterActivity;
import com.belrito.base.fragment.filters.FilterColorTypeFragment;
import com.belrito.base.fragment.filters.FilterHierarchyTypeFragment;
import com.belrito.base.fragment.filters.FilterListTypeFragment;
import com.belrito.base.fragment.filters.FilterRangeTypeFragment;
import com.belrito.base.fragment.filters.FilterRatingTypeFragment;
import com.belrito.base.fragment.filters.FilterVendorTypeFragment;
import com.belrito.search.SearchTest;
import com.belrito.theme8.fragment.Theme8CategoryFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 7: a collection's list from the launcher's start, its filter button, a filter's values page (vendor, colour,
 * list, price range: the Storefront's filters of the collection), apply, and the list narrowed in its chosen sort,
 * scrolled on to its end when longer than a page; reset restores it.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest extends StandInServersTest {
    /**
     * The unfiltered "All" collection in the order the list shows it; the tests compare lists with
     * equals, so the order matters.
     */
    static final java.util.List<String> ALL = Arrays.asList("Linen Shirt", "Canvas Sneakers", "Wool Scarf", "Leather Belt");

    /** The filters screen, opened by the list's filter button. */
    static CommonFiltersActivity openFilters(Theme8CategoryFragment list) {
        View filter = list.getContentView().findViewById(R.id.filterTv);
        ListSteps.tap(filter);
        // The list starts the filters screen for a result; the recorded request gives the exact
        // intent to build the activity with, and setup takes it through create, start and resume.
        ShadowActivity.IntentForResult request = shadowOf(list.requireActivity()).getNextStartedActivityForResult();
        assertEquals(CommonFiltersActivity.class.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommonFiltersActivity.class, request.intent).setup().get();
    }

    /** Apply on the filters screen, its result handed back as the system does; the list loads again. */
    static void apply(Theme8CategoryFragment list, CommonFiltersActivity filters, int expected) {
        ListSteps.tap(filters.findViewById(R.id.filterApplyBtn));
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        // The filters screen's starting intent is passed back, together with its result code and
        // data, so the list's activity can match the result to its request and reload.
        shadowOf(list.requireActivity()).receiveResult(filters.getIntent(), Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        // Waits until the list holds exactly expected names; the count is the only sign here that
        // the reload has finished.
        waitFor(() -> ListSteps.names(list).size() == expected);
    }

    /** What the filters screen shows as chosen for the filter. */
    static String chosen(CommonFiltersActivity filters, String title) {
        // Done on a values page updates the group list later on the main looper; idling first
        // makes the summary current.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ListSteps.row(filters.findViewById(R.id.filterGroupRv), title).findViewById(R.id.filterRowValueTv)).getText().toString();
    }

    /**
     * Also called with the colour, list and rating values pages, so their classes extend
     * FilterVendorTypeFragment.
     */
    static boolean ticked(FilterVendorTypeFragment values, String title) {
        return ListSteps.row(values.recyclerView, title).findViewById(R.id.filterRowCheckIv).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aVendorAndAColourNarrowTheListAndResetRestoresIt() throws Exception {
        Theme8CategoryFragment list = ListSteps.openCollection("All");
        assertEquals(ALL, ListSteps.names(list));

        CommonFiltersActivity filters = openFilters(list);
        FilterVendorTypeFragment vendors = (FilterVendorTypeFragment) ListSteps.openFilter(filters, "Vendor");
        // The vendor row's count is the number of its products: Stride has 2, Canvas Sneakers and
        // Leather Belt, the same two the list keeps after apply.
        assertEquals("2", ((TextView) ListSteps.row(vendors.recyclerView, "Stride").findViewById(R.id.filterRowValueTv)).getText().toString());
        ListSteps.row(vendors.recyclerView, "Stride").performClick();
        vendors.doneButton.performClick();
        assertEquals("Stride", chosen(filters, "Vendor"));
        apply(list, filters, 2);
        assertEquals(Arrays.asList("Canvas Sneakers", "Leather Belt"), ListSteps.names(list));
        assertTrue(list.isFiltered);

        // the next choice adds to the vendor: both narrow the list
        filters = openFilters(list);
        // Reopened, the filters screen still shows the vendor applied before, so the colour is
        // chosen alongside it.
        assertEquals("Stride", chosen(filters, "Vendor"));
        FilterColorTypeFragment colours = (FilterColorTypeFragment) ListSteps.openFilter(filters, "Color");
        ListSteps.row(colours.recyclerView, "Black").performClick();
        // The values page's reset unticks the pending Black before Done; Black is ticked again so
        // only the reset's effect is checked.
        colours.getView().findViewById(R.id.filterValuesResetTv).performClick();
        assertFalse(ticked(colours, "Black"));
        ListSteps.row(colours.recyclerView, "Black").performClick();
        colours.doneButton.performClick();
        assertEquals("Black", chosen(filters, "Color"));
        // Stride and Black together leave one product, Canvas Sneakers.
        apply(list, filters, 1);
        assertEquals(Arrays.asList("Canvas Sneakers"), ListSteps.names(list));

        filters = openFilters(list);
        // The screen's reset clears every filter: all 4 products return and the list stops
        // counting as filtered.
        filters.findViewById(R.id.filterResetTv).performClick();
        apply(list, filters, 4);
        assertEquals(ALL, ListSteps.names(list));
        assertFalse(list.isFiltered);
    }

    @Test
    public void aChosenSortStaysWhenAFilterIsAppliedAndTheListGoesOnToItsEnd() throws Exception {
        // Tops: the Linen Shirt and 22 tees, Tee 22 sold out
        Theme8CategoryFragment list = ListSteps.openCollection("Tops");
        // The sort label is read from resources so the row is found by the text the app shows.
        String zToA = list.getString(R.string.sort_button_title_price_z_to_a);
        View sort = list.getContentView().findViewById(R.id.sortTv);
        ListSteps.tap(sort);
        waitFor(() -> true);
        RecyclerView sortList = list.getContentView().findViewById(R.id.sortRv);
        View option = ListSteps.row(sortList, zToA);
        ListSteps.tap(option);
        // Waits until the new sort has reloaded the list, with "Tee 22" at its head.
        waitFor(() -> ListSteps.names(list).indexOf("Tee 22") == 0);

        CommonFiltersActivity filters = openFilters(list);
        FilterListTypeFragment availability = (FilterListTypeFragment) ListSteps.openFilter(filters, "Availability");
        ListSteps.tap(ListSteps.row(availability.recyclerView, "In stock"));
        ListSteps.tap(availability.doneButton);
        // In stock with the Z-to-A sort still chosen: the first page of 20 comes back.
        apply(list, filters, 20);
        // scrolled to its end, the filtered list goes on in its sort, each product once
        list.recyclerView.scrollBy(0, 100000);
        waitFor(() -> ListSteps.names(list).size() > 20);
        // Lets the shop's remaining answers arrive so no page lands after the comparison.
        waitForShopAnswers();
        List<String> inStock = new ArrayList<>();
        // n from 21 down to 1 formatted as %02d gives "Tee 21" to "Tee 01", then the shirt: 22
        // names in price order, the sold-out Tee 22 absent and none repeated.
        for (int n = 21; n > 0; n--) inStock.add(String.format("Tee %02d", n));
        inStock.add("Linen Shirt");
        assertEquals(inStock, ListSteps.names(list));

        ListSteps.tap(sort);
        waitFor(() -> true);
        sortList = list.getContentView().findViewById(R.id.sortRv);
        // Reopened, the sort list ticks the chosen Z-to-A and not the featured sort.
        assertTrue(ListSteps.row(sortList, zToA).findViewById(R.id.sortCheckIv).isShown());
        assertFalse(ListSteps.row(sortList, list.getString(R.string.sort_button_title_featured)).findViewById(R.id.sortCheckIv).isShown());
    }

    @Test
    public void aListFiltersResetUnticksItsValuesAndAChosenValueNarrowsTheList() throws Exception {
        Theme8CategoryFragment list = ListSteps.openCollection("All");
        CommonFiltersActivity filters = openFilters(list);
        FilterListTypeFragment availability = (FilterListTypeFragment) ListSteps.openFilter(filters, "Availability");
        ListSteps.row(availability.recyclerView, "In stock").performClick();
        ListSteps.row(availability.recyclerView, "Out of stock").performClick();
        assertTrue(ticked(availability, "In stock") && ticked(availability, "Out of stock"));

        View reset = availability.getView().findViewById(R.id.filterValuesResetTv);
        // The values page's reset shows once values are ticked, and unticks both of them.
        assertEquals(View.VISIBLE, reset.getVisibility());
        reset.performClick();
        assertFalse(ticked(availability, "In stock") || ticked(availability, "Out of stock"));

        // the products with a variant out of stock
        ListSteps.row(availability.recyclerView, "Out of stock").performClick();
        availability.doneButton.performClick();
        assertEquals("Out of stock", chosen(filters, "Availability"));
        // Out of stock keeps the 2 products with a variant out of stock: Linen Shirt and Leather
        // Belt.
        apply(list, filters, 2);
        assertEquals(Arrays.asList("Linen Shirt", "Leather Belt"), ListSteps.names(list));
    }

    @Test
    public void aPriceRangeAndASizeHoldOnOneVariantAndEmptyBoundsTakeTheWholeRange() throws Exception {
        Theme8CategoryFragment list = ListSteps.openCollection("All");
        CommonFiltersActivity filters = openFilters(list);
        FilterRangeTypeFragment price = (FilterRangeTypeFragment) ListSteps.openFilter(filters, "Price");
        price.minEdit.setText("30");
        price.maxEdit.setText("40");
        price.getView().findViewById(R.id.filterDoneBtn).performClick();
        // The summary shows the range in the store's currency format: "30" and "40" become "€30,00
        // - €40,00".
        assertEquals("€30,00 - €40,00", chosen(filters, "Price"));
        apply(list, filters, 2);
        assertEquals(Arrays.asList("Linen Shirt", "Leather Belt"), ListSteps.names(list));

        // sizes S or 90 as well: the shirt's S costs 29.90 and its 31.90 variant is an M, so no variant of it meets both
        filters = openFilters(list);
        FilterListTypeFragment sizes = (FilterListTypeFragment) ListSteps.openFilter(filters, "Size");
        ListSteps.row(sizes.recyclerView, "S").performClick();
        ListSteps.row(sizes.recyclerView, "90").performClick();
        sizes.doneButton.performClick();
        // Price and size must hold on one variant, so of the two priced products only Leather Belt
        // stays.
        apply(list, filters, 1);
        assertEquals(Arrays.asList("Leather Belt"), ListSteps.names(list));

        // the chosen range fills the fields again; emptied, they fall back to the collection's lowest and highest price
        filters = openFilters(list);
        price = (FilterRangeTypeFragment) ListSteps.openFilter(filters, "Price");
        // The chosen bounds come back with two decimals, "30" as "30.00".
        assertEquals("30.00", price.minEdit.getText().toString());
        assertEquals("40.00", price.maxEdit.getText().toString());
        price.minEdit.setText("");
        price.maxEdit.setText("");
        price.getView().findViewById(R.id.filterDoneBtn).performClick();
        apply(list, filters, 2);
        // With both fields emptied the price filter takes the whole range, and the list is back to
        // the same two products.
        assertEquals(Arrays.asList("Linen Shirt", "Leather Belt"), ListSteps.names(list));
    }

    /**
     * A search provider's product (Boost's answer to the search screen's query): its rating and its category path, the
     * provider's two filters that the Storefront has not.
     */
    static final String[][] PROVIDED = {{"1", "Linen Shirt", "29.90", "4", "Clothing > Shirts"}, {"3", "Wool Scarf", "19.50", "5", "Clothing > Scarves"}};

    /** Boost's result page: the products of the query's filters (the rating, the category path) and the two filters. */
    static String boostAnswer(Uri request) {
        JsonArray products = new JsonArray();
        for (String[] p : PROVIDED) {
            // getQueryParameter returns the first decoded value, or null when the request lacks
            // the parameter.
            String rating = request.getQueryParameter("pf_r_review_ratings[]"), category = request.getQueryParameter("pf_c_category[]");
            // A product is kept when each filter is absent or matches its field: a category of
            // "Clothing > Scarves" keeps only Wool Scarf, a rating of "4" only Linen Shirt,
            // neither keeps both.
            if ((rating == null || rating.equals(p[3])) && (category == null || category.equals(p[4]))) {
                products.add(JsonParser.parseString("{\"id\": " + p[0] + ", \"title\": \"" + p[1] + "\", \"price_min\": \"" + p[2] + "\"}"));
            }
        }
        // The same two filter options come back whatever the query, each value with a count of 1;
        // the category's " > " delimiter makes its values a hierarchy.
        String options = "[{\"label\": \"Rating\", \"filterOptionId\": \"pf_r_review_ratings\", \"filterType\": \"review_ratings\", \"displayType\": \"rating\", "
                + "\"status\": \"active\", \"values\": [{\"key\": \"4\", \"doc_count\": 1}, {\"key\": \"5\", \"doc_count\": 1}]}, "
                + "{\"label\": \"Category\", \"filterOptionId\": \"pf_c_category\", \"filterType\": \"category\", \"displayType\": \"hierarchy\", "
                + "\"hierarchyDelimiter\": \" > \", \"status\": \"active\", \"values\": [{\"key\": \"Clothing > Shirts\", \"doc_count\": 1}, "
                + "{\"key\": \"Clothing > Scarves\", \"doc_count\": 1}]}]";
        // total_product is the number of products kept; the search screen reports it as its item
        // count.
        return "{\"total_product\": " + products.size() + ", \"products\": " + products + ", \"filter\": {\"options\": " + options + "}}";
    }

    /** Apply on the search screen's filters screen: its results are the one product. */
    static void apply(IntegrationSearchFilterActivity search, CommonFiltersActivity filters, String found) {
        Theme8CategoryFragment list = SearchTest.apply(search, filters);
        // Waits until the results are exactly the one product; the count line must then read "1
        // items".
        waitFor(() -> ListSteps.names(list).equals(Arrays.asList(found)));
        assertEquals("1 items", search.itemCountText.getText().toString());
    }

    @Test
    public void aSearchProvidersHierarchyAndRatingFiltersNarrowTheResultsAndTheirResetsDropThem() throws Exception {
        // Suggestion requests get an empty object; any other request gets boostAnswer for its
        // query. The finally stops the server even when an assertion fails.
        HttpServer boost = SearchTest.provider("/bc-sf-filter/search", exchange ->
                exchange.getRequestURI().getPath().endsWith("/suggest") ? "{}" : boostAnswer(Uri.parse(exchange.getRequestURI().toString())));
        try {
            // Turns on the provider's search integration with its API address pointing at the
            // local server's port.
            turnOn("boostsearch", "search", "apiUrl", "http://127.0.0.1:" + boost.getAddress().getPort());
            IntegrationSearchFilterActivity search = (IntegrationSearchFilterActivity) SearchTest.openSearch(ListSteps.openCollection("All"));
            SearchTest.type(search, "clothing", true);
            Theme8CategoryFragment found = SearchTest.results(search);
            // Without filters the query returns both products.
            waitFor(() -> ListSteps.names(found).size() == 2);
            assertEquals("2 items", search.itemCountText.getText().toString());

            CommonFiltersActivity filters = SearchTest.openFilters(search);
            FilterHierarchyTypeFragment category = (FilterHierarchyTypeFragment) ListSteps.openFilter(filters, "Category");
            ListSteps.row(category.recyclerView, "Clothing > Scarves").performClick();
            category.doneButton.performClick();
            assertEquals("Clothing > Scarves", chosen(filters, "Category"));
            // The Scarves category sends pf_c_category[], which keeps only Wool Scarf.
            apply(search, filters, "Wool Scarf");

            filters = SearchTest.openFilters(search);
            category = (FilterHierarchyTypeFragment) ListSteps.openFilter(filters, "Category");
            category.getView().findViewById(R.id.filterValuesResetTv).performClick();
            // Reset on the category's values page leaves its summary empty, so the next request
            // carries no category.
            assertEquals("", chosen(filters, "Category"));
            FilterRatingTypeFragment rating = (FilterRatingTypeFragment) ListSteps.openFilter(filters, "Rating");
            ListSteps.row(rating.recyclerView, "4").performClick();
            // The rating page's reset unticks the pending "4" before it is ticked again.
            rating.getView().findViewById(R.id.filterValuesResetTv).performClick();
            assertFalse(ticked(rating, "4"));
            ListSteps.row(rating.recyclerView, "4").performClick();
            rating.doneButton.performClick();
            assertEquals("4", chosen(filters, "Rating"));
            // Rating 4 alone, with the category dropped, keeps only Linen Shirt.
            apply(search, filters, "Linen Shirt");
        } finally {
            // Stops the server with no wait for running exchanges.
            boost.stop(0);
        }
    }
}
