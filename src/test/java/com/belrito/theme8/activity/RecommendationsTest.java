package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.adapter.RecommendedProductsAdapter;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.BooleanCallback;
import com.belrito.base.util.CommonFunctions;

import io.swagger.client.api.ApplicationConfigEndpointsApi;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 34: the product page's recommended products (Storefront productRecommendations). */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsTest extends StandInServersTest {

    private static void saveConfig() throws Exception {
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData());
    }

    @Test
    public void theProductPageRecommendsAnotherProductThatOpensOnTap() throws Exception {
        saveConfig();
        boolean[] fetched = new boolean[1];
        ProductService.fetchProduct("gid://shopify/Product/1", new BooleanCallback() {
            @Override
            public void onResult(boolean success) {
                fetched[0] = success;
            }
        });
        waitFor(() -> fetched[0]);
        Intent intent = new Intent(BelritoApplication.instance, CommonFunctions.getActivityClass("productDetail", true));
        intent.putExtra("productId", "gid://shopify/Product/1");
        intent.putExtra("position", 0);
        Theme8ProductDetailActivity page = Robolectric.buildActivity(Theme8ProductDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // the Storefront recommends the other product of the same vendor
        RecommendedProductsAdapter adapter = page.getRecommendedAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, page.getRecommendedLayout().getVisibility());
        assertEquals(1, adapter.getItemCount());
        RecommendedProductsAdapter.RecommendedProductHolder holder = adapter.createViewHolder(page.getRelatedProductsRecycler(), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("Wool Scarf", holder.nameTv.getText().toString());

        holder.itemView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Theme8ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gid://shopify/Product/3", next.getStringExtra("productId"));
    }
}
