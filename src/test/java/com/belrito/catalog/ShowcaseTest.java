package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.ImageView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CaptureActivityPortrait;
import com.belrito.base.activity.CommonCategoryActivity;
import com.belrito.base.activity.CommonSearchFilterActivity;
import com.belrito.base.activity.CommonShowcaseUrlActivity;
import com.belrito.base.fragment.CommonShowcaseFragment;
import com.belrito.base.fragment.GroupShowcaseFragment;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.search.SearchTest;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.belrito.theme8.fragment.Theme8CategoryFragment;
import com.bumptech.glide.request.GenericRequest;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3: from the launcher, the home page shows the maker's showcase (showcases.json) block by block, and each entry
 * opens its target (a web page in the in-app browser, which opens the page's collection links in their screen, hands
 * the page to the phone's browser and says why a page failed), and its scan entry searches the code scanned; a SHOWCASE
 * menu that names a grouped showcase shows its showcases as tabbed pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest extends StandInServersTest {

    /** The home page once its block of featured products has loaded. */
    private static View homeShowcase(Theme8MainActivity home) {
        View page = home.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        waitFor(() -> texts(page).contains("Wool Scarf"));
        return page;
    }

    /** Taps the showcase entry that shows the text and returns the screen that it starts. */
    private static Intent tapEntry(Activity host, View page, String text) {
        ((View) find(page, text).getParent()).performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void theHomeShowcaseShowsEachKindOfBlockAndEachEntryOpensItsTarget() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CommonShowcaseFragment);
        View page = homeShowcase(home);
        List<String> shown = texts(page);

        // a caption with its description, a banner's entry, a countdown, a described banner's discount code, a slider's entries
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Welcome", "Spring collection is here", "New Arrivals",
                "Sale ends in", "Clothing sale", "For your first visit", "10% off your first order", "WELCOME10", "Leather Belt", "About us")));
        assertTrue(shown.stream().anyMatch(text -> text.matches("\\d+ : \\d\\d : \\d\\d : \\d\\d") && !text.startsWith("00 : 00")));
        // the featured block's three places hold the first three products of its collection, with their prices
        int featured = shown.indexOf("Our favourites");
        assertEquals(Arrays.asList("Linen Shirt", "$29.90", "Canvas Sneakers", "$59.00", "Wool Scarf", "$19.50", "Welcome gift"),
                shown.subList(featured + 1, featured + 8));
        assertFalse(shown.contains("Draft note"));

        // an entry shows its picture: Glide's request of the entry's image is on its picture view
        ImageView picture = (ImageView) ((ViewGroup) find(page, "New Arrivals").getParent()).getChildAt(0);
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://cdn.storefront.test/images/new-arrivals.png", model.get(picture.getTag()));

        Intent collection = tapEntry(home, page, "New Arrivals");
        assertEquals(CommonCategoryActivity.class.getName(), collection.getComponent().getClassName());
        assertEquals("1", collection.getStringExtra("categoryId"));
        assertEquals("New Arrivals", collection.getStringExtra("title"));
        assertEquals("2", tapEntry(home, page, "Clothing sale").getStringExtra("categoryId"));

        // a featured product is kept already; the slider's product is loaded before its page opens
        for (String product : new String[]{"Linen Shirt", "Leather Belt"}) {
            Intent detail = tapEntry(home, page, product);
            Activity screen = Robolectric.buildActivity(Theme8ProductDetailActivity.class, detail).setup().get();
            assertFalse(product, screen.isFinishing());
            assertTrue(product, texts(screen.getWindow().getDecorView()).contains(product));
        }

        Intent web = tapEntry(home, page, "About us");
        assertEquals(CommonShowcaseUrlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://shop.storefront.test/pages/about-us", web.getStringExtra("url"));

        // the web page opens in the in-app browser, goes to the phone's browser, and a page that fails says why
        CommonShowcaseUrlActivity screen = Robolectric.buildActivity(CommonShowcaseUrlActivity.class, web).setup().get();
        String loaded = shadowOf(screen.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://shop.storefront.test/pages/about-us"));

        screen.findViewById(R.id.browserBtn).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(loaded), browser.getData());

        // a shop's collection link on the page, handed to the page's client as the web engine does, opens its screen
        while (shadowOf(screen).getNextStartedActivity() != null) {
            continue;
        }
        assertTrue(shadowOf(screen.webView).getWebViewClient().shouldOverrideUrlLoading(screen.webView,
                request("http://shop.storefront.test/collections/clothing")));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent clothing = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonCategoryActivity.class.getName(), clothing.getComponent().getClassName());
        assertEquals("2", clothing.getStringExtra("categoryId"));
        // without a title the screen takes the kept collection's name
        assertEquals("Clothing", Robolectric.buildActivity(CommonCategoryActivity.class, clothing).setup().get().titleTv.getText().toString());

        // the web view reports that the page could not be loaded
        shadowOf(screen.webView).getWebViewClient().onReceivedError(screen.webView, request(loaded), new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTexts().contains("net::ERR_NAME_NOT_RESOLVED"));
    }

    /** The web view's request of the page at the url, a tap's (main frame). */
    public static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void theScanEntryScansAndItsCodeIsSearched() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        Intent scan = tapEntry(home, homeShowcase(home), "Scan a product code");
        assertEquals(CaptureActivityPortrait.class.getName(), scan.getComponent().getClassName());

        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "belt"));
        Intent open = shadowOf(home).getNextStartedActivity();
        CommonSearchFilterActivity search = Robolectric.buildActivity(CommonSearchFilterActivity.class, open).setup().get();
        Theme8CategoryFragment found = SearchTest.results(search);
        waitFor(() -> ListSteps.names(found).equals(Arrays.asList("Leather Belt")));
        assertEquals("belt", search.searchView.getQuery().toString());
    }

    @Test
    public void aGroupedShowcaseShowsItsVisibleShowcasesAsTabbedPages() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        GroupShowcaseFragment group = (GroupShowcaseFragment) ListSteps.tapMenu(home, "Lookbook");
        TabLayout tabs = group.requireView().findViewById(R.id.tabLayout);
        // the hidden "Draft" showcase of the group is left out
        assertEquals(2, tabs.getTabCount());
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        assertEquals("New in", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, group.groupVp.getCurrentItem());
        CommonShowcaseFragment second = (CommonShowcaseFragment) home.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(Arrays.asList("Just landed"), texts(second.requireView()));
    }
}
