package com.belrito.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CaptureActivityPortrait;
import com.belrito.base.activity.CommonSearchFilterActivity;
import com.belrito.base.activity.IntegrationSearchFilterActivity;
import com.belrito.base.activity.SearchQueryListener;
import com.belrito.base.fragment.search.SearchRecentAndPopularFragments;
import com.belrito.base.util.CommonFunctions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 8: with Shopify's filters in force, the search screen suggests the Storefront's matching products while a
 * query is typed, and an empty query is not searched. Job 9: a scanned code is searched.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandInServersTest {

    static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) texts.add(((TextView) holder.itemView.findViewById(R.id.resultTitleTv)).getText().toString());
        }
        return texts;
    }

    @Test
    public void typingAQuerySuggestsTheMatchingProducts() {
        IntegrationSearchServiceTest.integration("shopifyFilter");
        Intent open = new Intent(BelritoApplication.instance, CommonFunctions.getActivityClass("search", false));
        CommonSearchFilterActivity common = Robolectric.buildActivity(CommonSearchFilterActivity.class, open).setup().get();
        Intent next = shadowOf(common).getNextStartedActivity();
        assertEquals(IntegrationSearchFilterActivity.class.getName(), next.getComponent().getClassName());

        IntegrationSearchFilterActivity activity = Robolectric.buildActivity(IntegrationSearchFilterActivity.class, next).setup().get();
        activity.searchView.setQuery("shirt", false);
        SearchRecentAndPopularFragments suggestions = (SearchRecentAndPopularFragments)
                activity.getSupportFragmentManager().findFragmentById(R.id.suggestionsContainer);
        waitFor(() -> suggestions.adapter.getItemCount() > 0);

        assertTrue(activity.suggestionsVisible);
        List<String> shown = rows(suggestions.recyclerView);
        assertTrue(shown.toString(), shown.contains("Linen Shirt"));
        assertTrue(shown.toString(), shown.contains("linen shirt"));
        assertTrue(shown.toString(), !shown.contains("Wool Scarf"));

        // an empty query is not searched: no result list, and the suggestions go back to the recent searches (none)
        new SearchQueryListener(activity).onQueryTextSubmit("");
        activity.searchView.setQuery("", false);
        waitFor(() -> suggestions.adapter.getItemCount() == 0);
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(0, suggestions.adapter.getItemCount());
        assertNull(activity.searchQuery);
    }

    @Test
    public void aScannedCodeIsSearched() {
        Intent open = new Intent(BelritoApplication.instance, CommonFunctions.getActivityClass("search", false));
        CommonSearchFilterActivity activity = Robolectric.buildActivity(CommonSearchFilterActivity.class, open).setup().get();
        activity.findViewById(R.id.scanBtn).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivityPortrait.class.getName(), scan.getComponent().getClassName());

        Intent code = new Intent().putExtra("SCAN_RESULT", "shirt");
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, code);
        waitFor(() -> activity.itemCountText.getText().length() > 0);

        assertEquals("shirt", activity.searchQuery);
        assertEquals("SEARCH", activity.getSupportFragmentManager().findFragmentById(R.id.container).getArguments().getString("from"));
        assertEquals("1 items", activity.itemCountText.getText().toString());
    }

    @Test
    public void aProviderAnswersTheSuggestions() throws Exception {
        com.sun.net.httpserver.HttpServer provider = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        List<String> asked = new ArrayList<>();
        provider.createContext("/api/search/autocomplete.json", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            asked.add(exchange.getRequestMethod() + " " + body);
            byte[] answer = "{\"results\":[{\"uid\":\"1\",\"name\":\"Linen Shirt\"}]}".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        provider.start();
        try {
            IntegrationSearchServiceTest.integration("searchspring", "searchSpringSiteId", "ab12",
                    "apiUrl", "http://127.0.0.1:" + provider.getAddress().getPort());
            Intent open = new Intent(BelritoApplication.instance, IntegrationSearchFilterActivity.class);
            IntegrationSearchFilterActivity activity = Robolectric.buildActivity(IntegrationSearchFilterActivity.class, open).setup().get();
            activity.searchView.setQuery("shirt", false);
            SearchRecentAndPopularFragments suggestions = (SearchRecentAndPopularFragments)
                    activity.getSupportFragmentManager().findFragmentById(R.id.suggestionsContainer);
            waitFor(() -> suggestions.adapter.getItemCount() > 0);

            assertEquals(1, asked.size());
            assertTrue(asked.get(0), asked.get(0).startsWith("POST ") && asked.get(0).contains("\"siteId\":\"ab12\"") && asked.get(0).contains("\"query\":\"shirt\""));
            assertTrue(rows(suggestions.recyclerView).contains("Linen Shirt"));
        } finally {
            provider.stop(0);
        }
    }
}
