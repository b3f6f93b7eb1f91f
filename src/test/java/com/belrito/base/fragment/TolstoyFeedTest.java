package com.belrito.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.BooleanCallback;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import io.swagger.client.api.ApplicationConfigEndpointsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 35: a Tolstoy feed card opens its product (the page's script calls the fragment's Android bridge). */
@RunWith(RobolectricTestRunner.class)
public class TolstoyFeedTest extends StandInServersTest {
    private static void saveConfig() throws Exception {
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData());
    }

    @Test
    public void aTolstoyProductCardOpensItsProduct() throws Exception {
        saveConfig();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        TolstoyFragment feed = new TolstoyFragment();
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), feed).commitNow();

        // the feed page's script calls Android.productCardClick with the card's product (stored, as a product link stores it)
        WebView web = feed.webView;
        TolstoyFragment.JsBridge bridge = (TolstoyFragment.JsBridge) shadowOf(web).getJavascriptInterface("Android");
        assertNotNull(bridge);
        boolean[] stored = new boolean[1];
        ProductService.fetchProduct("gid://shopify/Product/2", new BooleanCallback() {
            @Override
            public void onResult(boolean success) {
                stored[0] = success;
            }
        });
        waitFor(() -> stored[0]);
        bridge.productCardClick("2", null);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Theme8ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gid://shopify/Product/2", next.getStringExtra("productId"));
    }
}
