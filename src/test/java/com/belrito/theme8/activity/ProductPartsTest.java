/*
 * Checks the product page's share, media, size guide and embedded stories under Robolectric, each
 * test opening a page through ProductSteps and tapping one part of it. Screens the page starts are
 * taken from its shadow's started-intent queue and, when their content is checked, built from that
 * intent with Robolectric.buildActivity. mediaPage gets a pager page by asking the adapter to
 * create it, and openGuide runs the size chart path for one product and returns the address its
 * guide loads.
 */
package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.BaseProductDetailActivity;
import com.belrito.base.activity.CommonShowPhotoActivity;
import com.belrito.base.activity.ExternalVideoActivity;
import com.belrito.base.activity.SizeGuideActivity;
import com.belrito.base.activity.VideoFullscreenActivity;
import com.belrito.base.model.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 30-32 and 35 on the product page: share a product, its photos and videos full screen, its size guide, a Tolstoy card. */
@RunWith(RobolectricTestRunner.class)
public class ProductPartsTest extends StandInServersTest {

    /** The pager's page of the given media position. */
    private static View mediaPage(Theme8ProductDetailActivity page, int position) {
        ViewGroup pager = page.getImagePager();
        // instantiateItem builds the view for that position even when the pager has not laid it
        // out, so pages other than the shown one can be clicked.
        return (View) page.getImagePager().getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void shareSendsTheProductLink() throws Exception {
        // the mug has no picture: its name and link go to the share sheet as text (the stand-in catalogue's picture
        // host is not served, so Glide's picture share can't load here)
        Theme8ProductDetailActivity page = ProductSteps.openProduct("New Arrivals", "Engraved Mug");
        page.findViewById(R.id.share).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the product name, a newline, then the product's deep link.
        assertEquals("Engraved Mug\n" + page.product.getDeepLinkUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(page.product.getDeepLinkUrl().endsWith("/products/engraved-mug"));
    }

    @Test
    public void aPhotoOpensFullScreenTheVideoPlaysFullScreenAndTheExternalOneShowsItsPage() throws Exception {
        // the video's first source is HLS, which the player can't read: its mp4 source plays
        Theme8ProductDetailActivity page = ProductSteps.openProduct("New Arrivals", "Canvas Sneakers");
        assertEquals("a photo, a video and an external video", 3, page.getImagePager().getAdapter().getCount());

        mediaPage(page, 0).performClick();
        Intent photo = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonShowPhotoActivity.class.getName(), photo.getComponent().getClassName());
        CommonShowPhotoActivity photos = Robolectric.buildActivity(CommonShowPhotoActivity.class, photo).setup().get();
        // The photo screen receives only image media, so the three media give it a single page.
        assertEquals("the video is no photo", 1, photos.pager.getAdapter().getCount());

        // A video page is opened from its fullscreen icon rather than the page itself, and the
        // start is posted, hence the idle before reading the intent.
        mediaPage(page, 1).findViewById(R.id.pagerFullscreenIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent video = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoFullscreenActivity.class.getName(), video.getComponent().getClassName());
        Media played = (Media) video.getSerializableExtra("media");
        assertEquals("VIDEO", played.getContentType());
        // Of the video's sources the mp4 one is passed on, as the HLS source comes first but is
        // skipped.
        assertEquals("http://cdn.storefront.test/videos/canvas-sneakers.mp4", played.getUrl());
        // The thumbnail passed with the video is the product's second picture.
        assertEquals("http://cdn.storefront.test/images/canvas-sneakers-2.png", played.thumbnailUrl);
        VideoFullscreenActivity screen = Robolectric.buildActivity(VideoFullscreenActivity.class, video).setup().get();
        // The player's current item must use the same address the intent carried.
        assertEquals(played.getUrl(), screen.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        // The external video opens its own screen, which loads the provider's embed address in a
        // web view.
        mediaPage(page, 2).performClick();
        Intent external = shadowOf(page).getNextStartedActivity();
        ExternalVideoActivity embed = Robolectric.buildActivity(ExternalVideoActivity.class, external).setup().get();
        assertEquals("https://www.youtube.com/embed/cnvSneakr01", shadowOf(embed.webView).getLastLoadedUrl());
    }

    @Test
    public void theSizeGuideShowsTheChartsPageElseItsPicture() throws Exception {
        // The shirt's chart points at a shop page and the belt's at a picture, so both branches of
        // the guide are covered.
        assertEquals("http://shop.storefront.test/pages/shirt-sizes", openGuide("All", "Linen Shirt", "Shirt sizes"));
        assertEquals("http://cdn.storefront.test/images/belt-sizes.png", openGuide("New Arrivals", "Leather Belt", "Belt sizes"));
    }

    /** The product's size chart row tapped: the address that its size guide loads. */
    private static String openGuide(String collection, String product, String chart) throws Exception {
        Theme8ProductDetailActivity page = ProductSteps.openProduct(collection, product);
        View row = page.findViewById(R.id.sizeChartLy);
        // The size chart row shows only for products that have a chart.
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(chart, ((TextView) page.findViewById(R.id.sizeChartTv)).getText().toString());
        row.performClick();
        Intent guide = shadowOf(page).getNextStartedActivity();
        assertEquals(SizeGuideActivity.class.getName(), guide.getComponent().getClassName());
        SizeGuideActivity screen = Robolectric.buildActivity(SizeGuideActivity.class, guide).setup().get();
        assertEquals(chart, ((TextView) screen.findViewById(R.id.sizeGuideTitle)).getText().toString());
        // Both kinds of chart end up as an address loaded in the guide's web view.
        return shadowOf(screen.webView).getLastLoadedUrl();
    }

    @Test
    public void tolstoyStoriesOnTheProductPageOpenACardsProduct() throws Exception {
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        WebView stories = page.findViewById(R.id.tolstoyWebview);
        assertEquals(View.VISIBLE, stories.getVisibility());
        // without a stories address the page holds the Tolstoy widget for the product, on the shop's host
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(stories).getLastLoadDataWithBaseURL();
        assertTrue(loaded.baseUrl, loaded.baseUrl.startsWith("https://"));
        // The widget is tied to the product by its full Storefront global id.
        assertTrue(loaded.data.contains("data-product-id=\"gid://shopify/Product/1\""));
        assertTrue(loaded.data.contains("<script src="));

        // the stories' script calls Android.productCardClick on the web view's bridge thread
        BaseProductDetailActivity.WebAppInterface bridge =
                (BaseProductDetailActivity.WebAppInterface) shadowOf(stories).getJavascriptInterface("Android");
        // The bridge is called directly, as the page's script would; the id is given bare and the
        // page turns it into a Storefront global id.
        bridge.productCardClick("2", null);
        // The bridge posts its work to the main thread, so the looper is idled before the started
        // page is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Theme8ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gid://shopify/Product/2", next.getStringExtra("productId"));
    }
}
