package com.belrito.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.belrito.StandInServersTest;
import com.belrito.base.service.IntegrationSearchService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of job 8 (search) that the search screens rest on: which provider's URLs are built, as the store's config turns them on. */
@RunWith(RobolectricTestRunner.class)
public class IntegrationSearchServiceTest extends StandInServersTest {

    @Test
    public void theProviderInForceBuildsTheUrlInItsCollection() {
        startThroughLauncher(null);
        assertNull(IntegrationSearchService.buildSearchUrl("shirt", ""));

        turnOn("searchanise", "search", "api_key", "KEY1");
        startThroughLauncher(null);
        Uri searchanise = Uri.parse(IntegrationSearchService.buildSearchUrl("linen shirt", "77"));
        assertEquals("searchserverapi.com", searchanise.getHost());
        assertEquals("KEY1", searchanise.getQueryParameter("api_key"));
        assertEquals("linen shirt", searchanise.getQueryParameter("q"));
        assertEquals("77", searchanise.getQueryParameter("restrictBy[collection_ids]"));
        // the third result page starts after two pages
        assertEquals("40", Uri.parse(IntegrationSearchService.buildResultsUrl("shirt", "", 3, null, null)).getQueryParameter("startIndex"));

        // Boost comes before Searchanise; a whole-shop search has no collection scope
        turnOn("boostsearch", "search", "apiUrl", "http://127.0.0.1:9/");
        startThroughLauncher(null);
        Uri boost = Uri.parse(IntegrationSearchService.buildSearchUrl("shirt", ""));
        assertEquals("127.0.0.1", boost.getHost());
        assertEquals("/bc-sf-filter/search/suggest", boost.getPath());
        assertNull(boost.getQueryParameter("collection_scope"));

        // SearchSpring comes first, but only with its site id
        turnOn("searchspring", "search");
        startThroughLauncher(null);
        assertEquals("/bc-sf-filter/search/suggest", Uri.parse(IntegrationSearchService.buildSearchUrl("shirt", "")).getPath());
        backend.config().getAsJsonArray("integrations").remove(backend.config().getAsJsonArray("integrations").size() - 1);
        turnOn("searchspring", "search", "searchSpringSiteId", "ab12");
        startThroughLauncher(null);
        Uri spring = Uri.parse(IntegrationSearchService.buildResultsUrl("shirt", "5", 2, null, "filter.color=red"));
        assertEquals("ab12.a.searchspring.io", spring.getHost());
        assertEquals("ab12", spring.getQueryParameter("siteId"));
        assertEquals("2", spring.getQueryParameter("page"));
        assertEquals("5", spring.getQueryParameter("bgfilter.collection_id"));
        assertEquals("red", spring.getQueryParameter("filter.color"));
    }
}
