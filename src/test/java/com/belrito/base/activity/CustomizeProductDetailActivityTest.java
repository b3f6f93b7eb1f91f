package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrito.StandInServersTest;
import com.belrito.checkout.CartSteps;
import com.belrito.base.model.AttributeValue;
import com.belrito.base.model.Item;
import com.belrito.base.util.CommonFunctions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import io.realm.Realm;
import io.realm.RealmList;

/** Job 33: the customizer's lines go to the basket, which opens; lines the store refuses leave the screen open. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeProductDetailActivityTest extends StandInServersTest {
    private static final String CUSTOMIZER = "https://customizer.example/product/7";

    /** The product screen's customize row: the customizer of product 7 (a "zakeke" metafield with its address). */
    private static CustomizeProductDetailActivity open() {
        Item product = new Item();
        product.id = "gid://shopify/Product/7";
        product.options = new RealmList<>(new AttributeValue("customizer", "url", "zakeke", null, CUSTOMIZER));
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(product);
        realm.commitTransaction();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomizeProductDetailActivity.class);
        intent.putExtra("productId", "7");
        CustomizeProductDetailActivity activity = Robolectric.buildActivity(CustomizeProductDetailActivity.class, intent).setup().get();
        assertEquals(CUSTOMIZER, shadowOf(activity.webView).getLastLoadedUrl());
        return activity;
    }

    private static CustomizeProductDetailActivity.WebAppInterface page(CustomizeProductDetailActivity activity) {
        return (CustomizeProductDetailActivity.WebAppInterface) shadowOf(activity.webView).getJavascriptInterface("Android");
    }

    @Test
    public void theCustomizedLinesGoToTheBasket() {
        CustomizeProductDetailActivity activity = open();
        page(activity).addToCart("[{\"productId\":7,\"variantId\":101,\"quantity\":2}]");
        CartSteps.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonFunctions.getActivityClass("basket", false).getName(), next.getComponent().getClassName());
        assertEquals(0, activity.pendingCount);
        assertFalse(activity.progressDialog.isShowing());
        assertFalse(CommonFunctions.getCartId().isEmpty());
    }

    @Test
    public void aVariantTheStoreRefusesLeavesTheCustomizerOpen() {
        CustomizeProductDetailActivity activity = open();
        page(activity).addToCart("[{\"productId\":7,\"variantId\":999999,\"quantity\":1}]");
        CartSteps.await(() -> !activity.progressDialog.isShowing());
        assertEquals(1, activity.pendingCount);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
