package com.belrito.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.belrito.StandInServersTest;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemProperty;
import com.belrito.base.service.IntegrationSearchService;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.SearchResultListener;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of job 8 (search) that the search screens rest on: which provider's URL is built, and the Storefront search. */
@RunWith(RobolectricTestRunner.class)
public class IntegrationSearchServiceTest extends StandInServersTest {

    /** Stores an enabled integration with its settings (key, value, ...), as the config load keeps them. */
    static void integration(String code, String... settings) {
        Integration integration = new Integration();
        integration.setCode(code);
        integration.setType("search");
        RealmList<ItemProperty> list = new RealmList<>();
        for (int i = 0; i + 1 < settings.length; i += 2) {
            ItemProperty property = new ItemProperty();
            property.key = settings[i];
            property.value = settings[i + 1];
            list.add(property);
        }
        integration.setSettings(list);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(integration);
        realm.commitTransaction();
    }

    @Test
    public void theProviderInForceBuildsTheUrlInItsCollection() {
        assertNull(IntegrationSearchService.buildSearchUrl("shirt", ""));

        integration("searchanise", "api_key", "KEY1");
        Uri searchanise = Uri.parse(IntegrationSearchService.buildSearchUrl("linen shirt", "77"));
        assertEquals("searchserverapi.com", searchanise.getHost());
        assertEquals("KEY1", searchanise.getQueryParameter("api_key"));
        assertEquals("linen shirt", searchanise.getQueryParameter("q"));
        assertEquals("77", searchanise.getQueryParameter("restrictBy[collection_ids]"));
        // the third result page starts after two pages
        assertEquals("40", Uri.parse(IntegrationSearchService.buildResultsUrl("shirt", "", 3, null, null)).getQueryParameter("startIndex"));

        // Boost comes before Searchanise; a whole-shop search has no collection scope
        integration("boostsearch", "apiUrl", "http://127.0.0.1:9/");
        Uri boost = Uri.parse(IntegrationSearchService.buildSearchUrl("shirt", ""));
        assertEquals("127.0.0.1", boost.getHost());
        assertEquals("/bc-sf-filter/search/suggest", boost.getPath());
        assertNull(boost.getQueryParameter("collection_scope"));

        // SearchSpring comes first, but only with its site id
        integration("searchspring");
        assertEquals("/bc-sf-filter/search/suggest", Uri.parse(IntegrationSearchService.buildSearchUrl("shirt", "")).getPath());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(Integration.class).equalTo("code", "searchspring").findAll().deleteAllFromRealm();
        realm.commitTransaction();
        integration("searchspring", "searchSpringSiteId", "ab12");
        Uri spring = Uri.parse(IntegrationSearchService.buildResultsUrl("shirt", "5", 2, null, "filter.color=red"));
        assertEquals("ab12.a.searchspring.io", spring.getHost());
        assertEquals("ab12", spring.getQueryParameter("siteId"));
        assertEquals("2", spring.getQueryParameter("page"));
        assertEquals("5", spring.getQueryParameter("bgfilter.collection_id"));
        assertEquals("red", spring.getQueryParameter("filter.color"));
    }

    @Test
    public void theStorefrontSearchListsTheMatchingProductsAndKeepsThem() throws Exception {
        List<Item> found = new ArrayList<>();
        boolean[] more = {true};
        IntegrationSearchService.searchProducts("shirt", null, null, new SearchResultListener() {
            @Override
            public void onSearchResults(List<Item> products, String page, Integer count, Boolean hasMore, List<models.OrderModels.Filter> filters, int total) {
                found.addAll(products);
                more[0] = hasMore;
            }
        });
        for (int i = 0; i < 500 && found.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, found.size());
        assertEquals("Linen Shirt", found.get(0).getSafeName());
        assertFalse(more[0]);
        assertEquals("Linen Shirt", RealmQueries.findItem(Realm.getDefaultInstance(), found.get(0).getSafeId()).getSafeName());
    }
}
