package com.belrito.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrito.StandInServersTest;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Job 35: the store's Tolstoy feed (a menu row of its type) and a feed card that opens its product. */
@RunWith(RobolectricTestRunner.class)
public class TolstoyFeedTest extends StandInServersTest {

    @Test
    public void theFeedOpensFromItsMenuRowAndACardOpensItsProduct() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        TolstoyFragment feed = (TolstoyFragment) ListSteps.tapMenu(home, "Videos");

        // without a feed address the page holds the Tolstoy widget, on the shop's host
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(feed.webView).getLastLoadDataWithBaseURL();
        // The base URL is the failure message, so a failing run shows which host the widget was
        // loaded on.
        assertTrue(loaded.baseUrl, loaded.baseUrl.startsWith("https://"));
        assertTrue(loaded.data.contains("<script src="));

        // the feed page's script calls Android.productCardClick with the card's product, fetched when not stored
        TolstoyFragment.JsBridge bridge = (TolstoyFragment.JsBridge) shadowOf(feed.webView).getJavascriptInterface("Android");
        // Only the product's number is passed; the screen's extra below shows it turned into the
        // shop's full product id.
        bridge.productCardClick("5", null);
        // The product is fetched before its screen starts, so this waits for the started screen.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Theme8ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gid://shopify/Product/5", next.getStringExtra("productId"));
    }
}
