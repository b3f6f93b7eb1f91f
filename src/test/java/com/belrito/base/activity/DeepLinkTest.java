package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.model.NotificationIntentBuilder;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 41, deep links: a shop link opened from outside (AdjustActivity) and a push rebuilt by
 * NotificationIntentBuilder both go through the launcher's start (config from the REST stand-in, store data from the
 * Storefront stand-in) and open their product or collection over the home shell; opened without a link, the
 * trampoline starts the launcher as the app icon does.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends StandInServersTest {
    private static final String PRODUCT_SCREEN = "com.belrito.theme8.activity.Theme8ProductDetailActivity";
    private static final String HOME = "com.belrito.theme8.activity.Theme8MainActivity";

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

    @Test
    public void collectionLinkOpensTheCollectionOverTheHome() {
        String link = "https://belrito-demo.myshopify.com/collections/new-arrivals";
        Activity adjust = Robolectric.buildActivity(AdjustActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent collection = startThroughLink(shadowOf(adjust).getNextStartedActivity());
        assertEquals(List.of("Canvas Sneakers", "Leather Belt", "Engraved Mug"), productsShown(collection));
    }

    @Test
    public void pushOfACollectionOpensTheCollectionOverTheHome() {
        Intent push = new Intent();
        push.putExtra("title", "New in clothing");
        push.putExtra("shopifyCategoryUniqueId", "gid://shopify/Collection/2");
        Intent collection = startThroughLink(new NotificationIntentBuilder(push).intent);
        assertEquals("Clothing", collection.getStringExtra("title"));
        assertEquals(List.of("Linen Shirt", "Wool Scarf"), productsShown(collection));
    }

    @Test
    public void trampolineWithoutALinkStartsTheLauncher() {
        Activity adjust = Robolectric.buildActivity(AdjustActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get();
        Intent scan = shadowOf(adjust).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertNull(scan.getStringExtra("launchUrl"));
    }

    /** The product list that the started intent opens (a collection's page), once it has loaded: its products. */
    public static List<String> productsShown(Intent list) {
        assertEquals(CommonCategoryActivity.class.getName(), list.getComponent().getClassName());
        CommonCategoryActivity activity = Robolectric.buildActivity(CommonCategoryActivity.class, list).setup().get();
        Theme8CategoryFragment fragment = (Theme8CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !ListSteps.names(fragment).isEmpty());
        return ListSteps.names(fragment);
    }

    /** Runs the launcher's start with the intent; answers the screen started after the home shell. */
    private static Intent startThroughLink(Intent intent) {
        ShadowActivity shadowScan = startThroughLauncher(intent);
        // The started screens come back last first: the link's screen (a collection's once the shop has answered),
        // then the home shell under it.
        waitFor(() -> !HOME.equals(shadowScan.peekNextStartedActivity().getComponent().getClassName()));
        Intent next = shadowScan.getNextStartedActivity();
        Intent home = shadowScan.getNextStartedActivity();
        assertEquals(HOME, home.getComponent().getClassName());
        return next;
    }
}
