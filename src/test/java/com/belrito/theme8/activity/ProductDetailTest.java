package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ProductService;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.BooleanCallback;
import com.belrito.base.util.CommonFunctions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shopify.buy3.Storefront;

import io.swagger.client.api.ApplicationConfigEndpointsApi;
import io.swagger.client.model.ApplicationConfigInitialDataDto;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 10 and 11: the product page of a Storefront product, its variants and its add to basket. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends StandInServersTest {
    private static final String SHIRT = "gid://shopify/Product/1";

    private static Theme8ProductDetailActivity open(String productId) throws Exception {
        return open(productId, null);
    }

    /**
     * The store's config as the start stores it (with the integration given, if any), the product as a product link
     * fetches it, then its page as a list opens it.
     */
    static Theme8ProductDetailActivity open(String productId, String integration) throws Exception {
        ApplicationConfigInitialDataDto config = new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData();
        if (integration != null) {
            Gson gson = BelritoApplication.instance.apiClient.getJSON();
            JsonObject json = gson.toJsonTree(config).getAsJsonObject();
            json.getAsJsonArray("integrations").add(JsonParser.parseString(integration));
            config = gson.fromJson(json, ApplicationConfigInitialDataDto.class);
        }
        LiveConfigActivity.saveConfig(config);
        boolean[] fetched = new boolean[2];
        ProductService.fetchProduct(productId, new BooleanCallback() {
            @Override
            public void onResult(boolean success) {
                fetched[0] = true;
                fetched[1] = success;
            }
        });
        waitFor(() -> fetched[0]);
        assertTrue("product fetched", fetched[1]);

        Intent intent = new Intent(BelritoApplication.instance, CommonFunctions.getActivityClass("productDetail", true));
        intent.putExtra("productId", productId);
        intent.putExtra("position", 0);
        assertEquals(Theme8ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        Theme8ProductDetailActivity page = Robolectric.buildActivity(Theme8ProductDetailActivity.class, intent).setup().get();
        // the option rows join the page 200 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return page;
    }

    /** Clicks the value of an option row as the user does, through the row's own click listener. */
    public static void choose(Theme8ProductDetailActivity page, int row, String value) {
        LinearLayout rows = (LinearLayout) page.getVariantLayout().getChildAt(0);
        RecyclerView list = rows.getChildAt(row + 1).findViewById(R.id.variantInfoRv);
        com.belrito.base.CommonVariantTest.clickValue(list, value);
    }

    @Test
    public void productOpensAndTheChosenVariantReachesTheCart() throws Exception {
        Theme8ProductDetailActivity page = open(SHIRT);
        assertEquals("Linen Shirt", page.getProductNameView().getText().toString());
        assertEquals(CommonFunctions.formatPrice(29.90, "USD"), page.getSalePriceView().getText().toString());
        assertEquals(2, page.getImagePager().getAdapter().getCount());

        choose(page, 0, "S");
        choose(page, 1, "White");
        page.addToCartView.performClick();
        waitFor(() -> CommonFunctions.getCartId() != null && page.addToCartView.isEnabled());

        // the cart as the Storefront holds it now
        boolean[] read = new boolean[1];
        CategoryService.refreshCart(page, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                read[0] = success;
            }
        });
        waitFor(() -> read[0]);
        List<Storefront.CartEdge> lines = BelritoApplication.instance.getCartEdges();
        assertEquals(1, lines.size());
        assertEquals("gid://shopify/ProductVariant/101", lines.get(0).getMerchandise().getId().value);
    }

    @Test
    public void aSoldOutVariantCannotBeAddedAndAnotherChangesThePrice() throws Exception {
        Theme8ProductDetailActivity page = open(SHIRT);
        choose(page, 0, "M");
        choose(page, 1, "White");
        assertFalse("sold out", page.addToCartView.isEnabled());
        assertEquals(page.getString(R.string.product_detail_button_sold_out), page.addToCartView.getText().toString());
        page.addToCartView.performClick();

        choose(page, 1, "Blue");
        assertTrue(page.addToCartView.isEnabled());
        assertEquals(CommonFunctions.formatPrice(31.90, "USD"), page.getSalePriceView().getText().toString());
        page.addToCartView.performClick();
        waitFor(() -> CommonFunctions.getCartId() != null && page.addToCartView.isEnabled());
        List<Storefront.CartEdge> lines = BelritoApplication.instance.getCartEdges();
        assertEquals("only the variant on sale is in the cart", 1, lines.size());
        assertEquals("gid://shopify/ProductVariant/103", lines.get(0).getMerchandise().getId().value);
    }
}
