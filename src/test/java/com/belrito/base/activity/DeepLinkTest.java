package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.model.NotificationIntentBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 41, deep links: a shop link opened from outside (AdjustActivity) and a push rebuilt by
 * NotificationIntentBuilder both go through the launcher's start (config from the REST stand-in, store data from the
 * Storefront stand-in) and open their product over the home shell.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends StandInServersTest {
    private static final String PRODUCT_SCREEN = "com.belrito.theme8.activity.Theme8ProductDetailActivity";

    @Test
    public void productLinkOpensTheProductOverTheHome() {
        String link = "https://belrito-demo.myshopify.com/products/linen-shirt";
        Activity adjust = Robolectric.buildActivity(AdjustActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent scan = shadowOf(adjust).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(link, scan.getStringExtra("launchUrl"));
        assertTrue(adjust.isFinishing());

        Intent product = startThroughLink(scan);
        assertEquals(PRODUCT_SCREEN, product.getComponent().getClassName());
        assertEquals("gid://shopify/Product/1", product.getStringExtra("productId"));
        assertEquals(null, BelritoApplication.instance.launchUrl);
    }

    @Test
    public void pushOfAProductOpensTheProductOverTheHome() {
        Intent push = new Intent();
        push.putExtra("title", "Back in stock");
        push.putExtra("shopifyProductUniqueId", "gid://shopify/Product/2");
        Intent scan = new NotificationIntentBuilder(push).intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        Intent product = startThroughLink(scan);
        assertEquals(PRODUCT_SCREEN, product.getComponent().getClassName());
        assertEquals("gid://shopify/Product/2", product.getStringExtra("productId"));
    }

    /** Runs the launcher's start with the intent; answers the screen started after the home shell. */
    private static Intent startThroughLink(Intent intent) {
        ShadowActivity shadowScan = startThroughLauncher(intent);
        // The started screens come back last first: the link's screen, then the home shell under it.
        Intent next = shadowScan.getNextStartedActivity();
        Intent home = shadowScan.getNextStartedActivity();
        assertEquals("com.belrito.theme8.activity.Theme8MainActivity", home.getComponent().getClassName());
        return next;
    }
}
