package com.belrito.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CaptureActivityPortrait;
import com.belrito.base.activity.CommonFiltersActivity;
import com.belrito.base.activity.CommonSearchFilterActivity;
import com.belrito.base.activity.IntegrationSearchFilterActivity;
import com.belrito.base.fragment.filters.FilterListTypeFragment;
import com.belrito.base.fragment.search.SearchRecentAndPopularFragments;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.fragment.Theme8CategoryFragment;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 8: a collection's search bar opens the search screen; with Shopify's filters in force it suggests the
 * Storefront's products while a query is typed, lists the collection's products found with their number, and its
 * filter bar narrows them, or shows that it found nothing. A search provider answers the suggestions and the results,
 * whose number is the provider's total; Searchanise is asked with its key, Boost before it; the bar's Sort lists
 * Searchspring's own sort options, and the option chosen orders Searchspring's and Boost's results. Job 9: a scanned
 * code is searched.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandInServersTest {

    /** What a search provider answers to a request: its JSON. */
    public interface Answer {
        String to(HttpExchange request) throws IOException;
    }

    /** A search provider's host on this machine, answering at the path (an integration's apiUrl setting points at it). */
    public static HttpServer provider(String path, Answer answer) throws IOException {
        // Port 0 takes any free port, read back through getAddress, and a backlog of 0 takes the
        // system default.
        HttpServer provider = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        provider.createContext(path, exchange -> {
            byte[] json = answer.to(exchange).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // This server reads a length of 0 as chunked transfer, so an empty answer is sent
            // chunked rather than as a missing body.
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            // Closing the exchange ends the response. Without it, the app's request would wait.
            exchange.close();
        });
        // Requests are served on the server's own thread, so lists the answers write to are filled
        // off the test thread.
        provider.start();
        return provider;
    }

    /** The list's search bar, tapped: the search screen (the integration's, when one serves the search). */
    public static CommonSearchFilterActivity openSearch(Theme8CategoryFragment list) {
        ListSteps.tap(list.getView().findViewById(R.id.searchTv));
        Intent open = shadowOf(list.requireActivity()).getNextStartedActivity();
        CommonSearchFilterActivity screen = Robolectric.buildActivity(CommonSearchFilterActivity.class, open).setup().get();
        // A plain search screen that has finished itself has handed the search to the
        // integration's screen.
        if (!screen.isFinishing()) return screen;
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IntegrationSearchFilterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(IntegrationSearchFilterActivity.class, next).setup().get();
    }

    /** Types the text in the search box and, when submit is set, sends it with the keyboard's search key. */
    public static void type(CommonSearchFilterActivity screen, String text, boolean submit) {
        EditText box = (EditText) screen.searchEditText;
        box.setText(text);
        // Without submit, only the text changes, and typed text asks only for suggestions.
        if (submit) box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The product list of the search, once its first page and the number found show. */
    public static Theme8CategoryFragment results(CommonSearchFilterActivity screen) {
        // The count stays empty until the first page arrives.
        waitFor(() -> screen.itemCountText.getText().length() > 0);
        return (Theme8CategoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The search screen's filter bar, tapped: its filters screen. */
    public static CommonFiltersActivity openFilters(IntegrationSearchFilterActivity search) {
        View bar = search.findViewById(R.id.filterBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.performClick();
        return Robolectric.buildActivity(CommonFiltersActivity.class, shadowOf(search).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Apply on the filters screen, its result handed back as the system does: the search's results again. */
    public static Theme8CategoryFragment apply(IntegrationSearchFilterActivity search, CommonFiltersActivity filters) {
        filters.findViewById(R.id.filterApplyBtn).performClick();
        // RESULT_OK comes with the filters screen's result intent.
        shadowOf(search).receiveResult(filters.getIntent(), Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        return results(search);
    }

    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = ListSteps.row(list, i);
            // Rows that are not laid out have no holder and are skipped, so the list can be
            // shorter than the item count.
            if (holder != null) texts.add(((TextView) holder.itemView.findViewById(R.id.resultTitleTv)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aSearchInACollectionStaysInItShowsTheNumberFoundAndItsFiltersNarrowIt() throws Exception {
        turnOn("shopifyFilter", "search");
        IntegrationSearchFilterActivity search = (IntegrationSearchFilterActivity) openSearch(ListSteps.openCollection("New Arrivals"));

        // typing suggests the shop's matching products; an empty query is not searched
        type(search, "accessories", false);
        SearchRecentAndPopularFragments suggestions = (SearchRecentAndPopularFragments)
                search.getSupportFragmentManager().findFragmentById(R.id.suggestionsContainer);
        waitFor(() -> suggestions.adapter.getItemCount() > 0);
        assertTrue(search.suggestionsVisible);
        assertTrue(rows(suggestions.recyclerView).containsAll(Arrays.asList("Wool Scarf", "Leather Belt")));
        // An empty query, even submitted, clears the suggestions and opens no results.
        type(search, "", true);
        waitFor(() -> suggestions.adapter.getItemCount() == 0);
        assertNull(search.getSupportFragmentManager().findFragmentById(R.id.container));

        // the results are the collection's (the shop's other accessory is not in it), laid out on the screen
        type(search, "accessories", true);
        Theme8CategoryFragment found = results(search);
        // The rows fill after the count shows, so they are waited for.
        waitFor(() -> ListSteps.names(found).size() == 1);
        assertEquals(Arrays.asList("Leather Belt"), ListSteps.names(found));
        assertEquals("1 items", search.itemCountText.getText().toString());
        assertEquals(View.GONE, search.suggestionsContainer.getVisibility());

        // a search that finds nothing shows the empty state under the search bar
        type(search, "umbrella", true);
        Theme8CategoryFragment none = results(search);
        waitFor(() -> none.getNoProductLayout().getVisibility() == View.VISIBLE);
        assertEquals("0 items", search.itemCountText.getText().toString());
        assertEquals("NO RESULTS", none.getNoProductTitle().getText().toString());

        type(search, "stride", true);
        Theme8CategoryFragment stride = results(search);
        waitFor(() -> ListSteps.names(stride).size() == 2);
        assertEquals("2 items", search.itemCountText.getText().toString());

        // the filter bar offers the filters of what was found; a product type narrows the results
        CommonFiltersActivity filters = openFilters(search);
        FilterListTypeFragment types = (FilterListTypeFragment) ListSteps.openFilter(filters, "Product type");
        ListSteps.row(types.recyclerView, "Shoes").performClick();
        types.doneButton.performClick();
        Theme8CategoryFragment shoes = apply(search, filters);
        waitFor(() -> ListSteps.names(shoes).size() == 1);
        assertEquals(Arrays.asList("Canvas Sneakers"), ListSteps.names(shoes));
        assertEquals("1 items", search.itemCountText.getText().toString());
        // The bar shows how many filters are in force.
        assertEquals("1", ((TextView) search.findViewById(R.id.filterValueTv)).getText().toString());

        // the bar's sort opens the sort list over the results; clear drops the filter and searches again
        search.findViewById(R.id.sortValueTv).performClick();
        assertEquals(View.VISIBLE, shoes.getContentView().findViewById(R.id.sortByListLy).getVisibility());
        search.findViewById(R.id.filterClearTv).performClick();
        Theme8CategoryFragment cleared = results(search);
        waitFor(() -> ListSteps.names(cleared).size() == 2);
        assertEquals("", ((TextView) search.findViewById(R.id.filterValueTv)).getText().toString());
    }

    /** With the provider turned on, the collection All's products searched, then sorted by the bar's Sort option of the label. */
    private static Theme8CategoryFragment allSortedBy(String label) throws Exception {
        IntegrationSearchFilterActivity search = (IntegrationSearchFilterActivity) openSearch(ListSteps.openCollection("All"));
        // each product's description names its maker ("... by Belrito.")
        type(search, "by", true);
        Theme8CategoryFragment found = results(search);
        // This is the order before any sort is chosen; the order after the sort differs from it,
        // so the wait below proves the sort took effect.
        waitFor(() -> ListSteps.names(found).equals(Arrays.asList("Linen Shirt", "Canvas Sneakers", "Wool Scarf", "Leather Belt")));
        search.sortValueText.performClick();
        ListSteps.row(found.getContentView().findViewById(R.id.sortRv), label).performClick();
        waitFor(() -> ListSteps.names(found).equals(Arrays.asList("Canvas Sneakers", "Leather Belt", "Linen Shirt", "Wool Scarf")));
        assertEquals(label, search.sortValueText.getText().toString());
        return found;
    }

    @Test
    public void aProvidersSortOrdersItsResults() throws Exception {
        // Searchspring's answer gives the bar's Sort its options
        turnOn("searchspring", "search", "searchSpringSiteId", "ab12", "apiUrl", storefront.getShopDomain());
        RecyclerView options = allSortedBy("Highest price first").getContentView().findViewById(R.id.sortRv);
        // These labels are Searchspring's own, taken from its answer.
        assertEquals(Arrays.asList("Best match", "Lowest price first", "Highest price first", "Name, A to Z"), texts(ListSteps.layOut(options)));

        // The config is reset so that Searchspring is off when Boost is turned on.
        backend.resetConfig();
        turnOn("boostsearch", "search", "apiUrl", storefront.getShopDomain());
        // For Boost, the option is found by the app's own label for price high to low.
        allSortedBy(BelritoApplication.instance.getString(R.string.sort_button_title_price_high_to_low));
    }

    @Test
    public void aScannedCodeIsSearched() throws Exception {
        CommonSearchFilterActivity search = openSearch(ListSteps.openCollection("New Arrivals"));
        search.findViewById(R.id.scanBtn).performClick();
        Intent scan = shadowOf(search).getNextStartedActivity();
        assertEquals(CaptureActivityPortrait.class.getName(), scan.getComponent().getClassName());

        // SCAN_RESULT is the scanner's result extra; here it stands for scanning "belt".
        shadowOf(search).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "belt"));
        Theme8CategoryFragment found = results(search);

        assertEquals("belt", search.searchQuery);
        // The results fragment is told it was opened from a search.
        assertEquals("SEARCH", found.getArguments().getString("from"));
        assertEquals("1 items", search.itemCountText.getText().toString());
        waitFor(() -> ListSteps.names(found).size() == 1);
        assertEquals(Arrays.asList("Leather Belt"), ListSteps.names(found));

        // the sort opens the sort list over what was found, and a tap beside it closes it
        View sortList = found.getContentView().findViewById(R.id.sortByListLy);
        search.findViewById(R.id.sortValueTv).performClick();
        assertEquals(View.VISIBLE, sortList.getVisibility());
        // A tap on the dimmed view beside the sort list closes it.
        found.getContentView().findViewById(R.id.search_and_sort_alpha_view).performClick();
        waitFor(() -> sortList.getVisibility() == View.GONE);

        // the scanner's back and the search's back close them
        CaptureActivityPortrait scanner = Robolectric.buildActivity(CaptureActivityPortrait.class, scan).setup().get();
        scanner.findViewById(R.id.backBtn).performClick();
        assertTrue(scanner.isFinishing());
        search.findViewById(R.id.backBtn).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchaniseIsAskedWithItsKeyTheTextAndTheCollectionAndBoostBeforeIt() throws Exception {
        List<String> asked = new ArrayList<>();
        HttpServer provider = provider("/", exchange -> {
            // Every request's path and query are kept in order, to be checked afterwards.
            asked.add(exchange.getRequestURI().toString());
            return "{}";
        });
        try {
            String host = "http://127.0.0.1:" + provider.getAddress().getPort();
            turnOn("searchanise", "search", "api_key", "KEY1", "apiUrl", host);
            type(openSearch(ListSteps.openCollection("New Arrivals")), "linen shirt", false);
            // Text typed without submit sends one request, for the suggestions.
            waitFor(() -> asked.size() == 1);
            Uri searchanise = Uri.parse(asked.get(0));
            assertEquals("/getresults", searchanise.getPath());
            assertEquals("KEY1", searchanise.getQueryParameter("api_key"));
            assertEquals("linen shirt", searchanise.getQueryParameter("q"));
            assertEquals("1", searchanise.getQueryParameter("restrictBy[collection_ids]"));

            // Searchanise stays on here; with both on, Boost is the one asked.
            turnOn("boostsearch", "search", "apiUrl", host);
            type(openSearch(ListSteps.openCollection("New Arrivals")), "shirt", false);
            waitFor(() -> asked.size() == 2);
            assertEquals("/bc-sf-filter/search/suggest", Uri.parse(asked.get(1)).getPath());
        } finally {
            // Stopping with no delay frees the port even when an assertion fails.
            provider.stop(0);
        }
    }

    @Test
    public void aProviderAnswersTheSuggestionsInTheCollectionAndCountsAllItFinds() throws Exception {
        List<String> asked = new ArrayList<>();
        HttpServer provider = provider("/api/search/", exchange -> {
            // search.json is the results request; every other path here is a suggestion request.
            if (exchange.getRequestURI().getPath().endsWith("/search.json")) {
                // the first page of the results: 23 found, more than a page, one of them shown here
                return "{\"pagination\":{\"totalResults\":23,\"currentPage\":1,\"nextPage\":2,\"previousPage\":0,"
                        + "\"defaultPerPage\":20,\"totalPages\":2},\"results\":[{\"uid\":\"4\",\"name\":\"Leather Belt\"}]}";
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The method, the body and the query are kept so the suggestion request can be checked
            // as a whole.
            asked.add(exchange.getRequestMethod() + " " + body + " " + exchange.getRequestURI().getQuery());
            return "{\"results\":[{\"uid\":\"4\",\"name\":\"Leather Belt\"}]}";
        });
        try {
            turnOn("searchspring", "search", "searchSpringSiteId", "ab12", "apiUrl", "http://127.0.0.1:" + provider.getAddress().getPort());
            IntegrationSearchFilterActivity search = (IntegrationSearchFilterActivity) openSearch(ListSteps.openCollection("New Arrivals"));
            type(search, "belt", false);
            SearchRecentAndPopularFragments suggestions = (SearchRecentAndPopularFragments)
                    search.getSupportFragmentManager().findFragmentById(R.id.suggestionsContainer);
            waitFor(() -> suggestions.adapter.getItemCount() > 0);

            assertEquals(1, asked.size());
            // The site id and the query go in the JSON body of a POST, and the collection filter
            // comes last in the query string.
            assertTrue(asked.get(0), asked.get(0).startsWith("POST ") && asked.get(0).contains("\"siteId\":\"ab12\"")
                    && asked.get(0).contains("\"query\":\"belt\"") && asked.get(0).endsWith("&bgfilter.collection_id=1"));
            assertTrue(rows(suggestions.recyclerView).contains("Leather Belt"));

            // the number found is the provider's total, not the products of its page
            type(search, "belt", true);
            Theme8CategoryFragment found = results(search);
            waitFor(() -> ListSteps.names(found).size() == 1);
            // The count is totalResults, 23, though the page holds only one product.
            assertEquals("23 items", search.itemCountText.getText().toString());
        } finally {
            provider.stop(0);
        }
    }
}
