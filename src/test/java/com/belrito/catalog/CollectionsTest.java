/*
 * Robolectric tests that drive the drawer home's Collections menu against the servers set up by
 * the base class, and check which page style shows, what a tapped collection opens, and how a
 * failed load leaves the page. serveStyle edits the served config before the home is opened;
 * openCollections taps the menu row; shown re-reads the home's container fragment, waits for its
 * progress view to hide and lays out its list. title then reads a row's text. Each test drives the
 * screens through these helpers and inspects the intents that taps start.
 */
package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonCategoryActivity;
import com.belrito.base.activity.DeepLinkTest;
import com.belrito.base.adapter.CollectionListAdapter;
import com.belrito.base.fragment.AllCollectionType1Fragment;
import com.belrito.base.fragment.AllCollectionType2Fragment;
import com.belrito.base.fragment.AllCollectionType2SubFragment;
import com.belrito.base.fragment.AllCollectionType4Fragment;
import com.belrito.base.fragment.CollectionListFragment;
import com.belrito.base.util.RealmQueries;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.google.gson.JsonElement;

import io.realm.Realm;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: the Collections menu opens the shop's collections in the style that the store's config names for it; a
 * collection opens its product list, or its sub-collections when it has any.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest extends StandInServersTest {

    /** The style (TYPE1..TYPE4) that the store's owner gives the Collections menu. */
    static void serveStyle(String style) {
        // Every menu of type ALL_COLLECTION gets the style; other menus are left as they are, and
        // with none of that type nothing changes. The tests call this before opening the home.
        for (JsonElement menu : backend.config().getAsJsonArray("menus")) {
            if ("ALL_COLLECTION".equals(menu.getAsJsonObject().get("type").getAsString())) {
                menu.getAsJsonObject().addProperty("allCollectionType", style);
            }
        }
    }

    /** The home's Collections row tapped, and the page it shows once its first page of collections is loaded. */
    static CollectionListFragment openCollections(Theme8MainActivity home) {
        ListSteps.tapMenu(home, "Collections");
        return shown(home);
    }

    /**
     * Reads the container again instead of keeping the fragment tapMenu returned, so it also finds
     * a page that replaced the first, such as a collection's sub-collections.
     */
    static CollectionListFragment shown(Theme8MainActivity home) {
        CollectionListFragment page = (CollectionListFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // The progress view going GONE marks the end of the first page's load; the failure test
        // relies on it hiding when the load fails too.
        waitFor(() -> page.progressView.getVisibility() == View.GONE);
        // Without a layout pass the list has no child views, and findViewHolderForAdapterPosition
        // would return null.
        ListSteps.layOut(page.recyclerView);
        return page;
    }

    /**
     * Joins every text under the row with no separator, so a row showing more than its name yields
     * the texts run together.
     */
    static String title(CollectionListFragment page, int position) {
        return String.join("", texts(page.recyclerView.findViewHolderForAdapterPosition(position).itemView));
    }

    @Test
    public void theCollectionsAreListedAndOneOpensItsProducts() throws Exception {
        CollectionListFragment page = openCollections(ListSteps.openDrawerHome());
        assertTrue(page instanceof AllCollectionType1Fragment);

        CollectionListAdapter adapter = (CollectionListAdapter) page.recyclerView.getAdapter();
        assertEquals(5, adapter.getItemCount());
        assertEquals(View.GONE, page.loadingLayout.getVisibility());
        // a page shorter than a full one is the last: scrolling asks for no more
        assertTrue(adapter.isLastPage);
        assertEquals("New Arrivals", title(page, 0));
        // the page was kept as categories
        assertEquals("Clothing", RealmQueries.findCategoryById(Realm.getDefaultInstance(), "2").getName());

        // Tapping the first row ("New Arrivals") starts the product list with that collection's id
        // "1" and its name as the title.
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(CommonCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("categoryId"));
        assertEquals("New Arrivals", next.getStringExtra("title"));
    }

    @Test
    public void theConfiguredStyleShowsAndACollectionWithSubCollectionsOpensThem() throws Exception {
        serveStyle("TYPE2");
        Theme8MainActivity home = ListSteps.openDrawerHome();
        CollectionListFragment page = openCollections(home);
        assertTrue(page instanceof AllCollectionType2Fragment);
        assertEquals("Clothing", title(page, 1));

        // its "All products" lists the shop's products (the first page of its 27)
        page.allProductsView.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call sees
        // only activities started after it. No categoryId means the list of every product; 20 of
        // the shop's 27 come back on the first page.
        Intent all = shadowOf(home).getNextStartedActivity();
        assertNull(all.getStringExtra("categoryId"));
        assertEquals(20, DeepLinkTest.productsShown(all).size());

        page.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The row tap commits a fragment transaction; the main looper must run before shown reads
        // the container, or it would still find the top page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CollectionListFragment sub = shown(home);
        assertTrue(sub instanceof AllCollectionType2SubFragment);
        assertEquals(Arrays.asList("Tops", "Knitwear"), Arrays.asList(title(sub, 0), title(sub, 1)));
        assertEquals(2, sub.recyclerView.getAdapter().getItemCount());
        assertEquals("Clothing", home.titleTv.getText().toString());
        assertEquals(View.GONE, sub.allProductsView.getVisibility());

        // the share offers the collection's page
        sub.shareView.performClick();
        // The share starts a chooser; the text to share sits in the intent carried under
        // EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://shop.storefront.test/collections/clothing", share.getStringExtra(Intent.EXTRA_TEXT));

        sub.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("categoryId"));
        // Back pops the sub-collections page, so the home's title returns to "Collections" and
        // shows again.
        home.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Collections", home.titleTv.getText().toString());
        assertEquals(View.VISIBLE, home.titleTv.getVisibility());
    }

    @Test
    public void theOtherStylesAllProductsOpensTheListOfEveryProduct() throws Exception {
        for (String style : new String[]{"TYPE3", "TYPE4"}) {
            serveStyle(style);
            Theme8MainActivity home = ListSteps.openDrawerHome();
            CollectionListFragment page = openCollections(home);
            assertEquals(View.GONE, page.shareView.getVisibility());

            page.allProductsView.performClick();
            Intent all = shadowOf(home).getNextStartedActivity();
            // The style is the assertion message, so a failure names the style that broke; each
            // pass re-serves the config and opens a new home.
            assertEquals(style, CommonCategoryActivity.class.getName(), all.getComponent().getClassName());
            assertNull(style, all.getStringExtra("categoryId"));
        }
    }

    @Test
    public void aFailedPageLeavesTheListAsItWasAndHidesTheLoaders() throws Exception {
        serveStyle("TYPE4");
        Theme8MainActivity home = ListSteps.openDrawerHome();
        // With the Storefront server stopped, the collections request fails; the page must end
        // with its loaders hidden and an empty list.
        storefront.stop();
        try {
            CollectionListFragment page = openCollections(home);
            assertTrue(page instanceof AllCollectionType4Fragment);
            assertEquals(View.GONE, page.loadingLayout.getVisibility());
            assertEquals(0, page.recyclerView.getAdapter().getItemCount());
        } finally {
            // A new server is started and its domain handed to the application, so later tests in
            // the run reach a live Storefront.
            storefront = new com.shopify.storefrontserver.StorefrontServer(0, TOKEN);
            com.belrito.BelritoApplication.instance.setServers(backend.baseUrl(), storefront.getShopDomain(), TOKEN);
        }
    }
}
