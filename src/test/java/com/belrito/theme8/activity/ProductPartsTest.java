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
import com.belrito.base.activity.SizeGuideActivity;
import com.google.gson.JsonObject;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 30-32 on the product page: share a product, its photos full screen, its size guide; and a Tolstoy card on it. */
@RunWith(RobolectricTestRunner.class)
public class ProductPartsTest extends StandInServersTest {
    private static final String SHIRT = "gid://shopify/Product/1";

    /** The pager's page of the given media position. */
    private static View mediaPage(Theme8ProductDetailActivity page, int position) {
        ViewGroup pager = page.getImagePager();
        return (View) page.getImagePager().getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void shareSendsTheProductLink() throws Exception {
        Theme8ProductDetailActivity page = ProductDetailTest.open(SHIRT, null);
        // a product without a picture: its name and link go to the share sheet as text (the stand-in catalogue's
        // picture host is not served, so Glide's picture share can't load here)
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        page.product.realmSet$thumbnailImageUrl(null);
        realm.commitTransaction();
        page.findViewById(R.id.share).performClick();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(page).peekNextStartedActivity() != null;
        });
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Linen Shirt\n" + page.product.getDeepLinkUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(page.product.getDeepLinkUrl().endsWith("/products/linen-shirt"));
    }

    @Test
    public void aPhotoOpensFullScreen() throws Exception {
        Theme8ProductDetailActivity page = ProductDetailTest.open(SHIRT, null);
        mediaPage(page, 1).performClick();
        Intent photo = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonShowPhotoActivity.class.getName(), photo.getComponent().getClassName());
        CommonShowPhotoActivity photos = Robolectric.buildActivity(CommonShowPhotoActivity.class, photo).setup().get();
        assertEquals(page.getImagePager().getAdapter().getCount(), photos.pager.getAdapter().getCount());
        assertEquals(1, photos.pager.getCurrentItem());
    }

    @Test
    public void theSizeGuideOpensFromTheProductPage() throws Exception {
        String charts = "[{\"title\":\"Shirt sizes\",\"conditionMatch\":\"ALL\",\"conditions\":[{\"column\":\"product_tag\",\"relation\":\"equal\",\"value\":\"shirt\"}]}]";
        JsonObject settings = new JsonObject();
        settings.addProperty("sizeCharts", charts);
        Theme8ProductDetailActivity page = ProductDetailTest.open(SHIRT,
                "{\"code\":\"sizechart\",\"type\":\"sizechart\",\"enabled\":true,\"settings\":" + settings + "}");
        View row = page.findViewById(R.id.sizeChartLy);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Shirt sizes", ((TextView) page.findViewById(R.id.sizeChartTv)).getText().toString());
        row.performClick();
        Intent guide = shadowOf(page).getNextStartedActivity();
        assertEquals(SizeGuideActivity.class.getName(), guide.getComponent().getClassName());
        SizeGuideActivity screen = Robolectric.buildActivity(SizeGuideActivity.class, guide).setup().get();
        assertEquals("Shirt sizes", ((TextView) screen.findViewById(R.id.sizeGuideTitle)).getText().toString());
    }

    @Test
    public void aTolstoyCardOnTheProductPageOpensItsProduct() throws Exception {
        JsonObject settings = new JsonObject();
        settings.addProperty("enableOnPdp", "true");
        Theme8ProductDetailActivity page = ProductDetailTest.open(SHIRT,
                "{\"code\":\"tolstoy\",\"type\":\"tolstoy\",\"enabled\":true,\"settings\":" + settings + "}");
        WebView stories = page.findViewById(R.id.tolstoyWebview);
        assertEquals(View.VISIBLE, stories.getVisibility());
        // the stories' script calls Android.productCardClick on the web view's bridge thread
        BaseProductDetailActivity.WebAppInterface bridge =
                (BaseProductDetailActivity.WebAppInterface) shadowOf(stories).getJavascriptInterface("Android");
        bridge.productCardClick("2", null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Theme8ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gid://shopify/Product/2", next.getStringExtra("productId"));
    }
}
