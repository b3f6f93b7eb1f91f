package com.belrito.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.model.Item;
import com.belrito.base.util.CommonFunctions;

import io.realm.Realm;
import io.swagger.client.api.ApplicationConfigEndpointsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 36 (kept in src/test/pending until CommonUrlFragment compiles; see the README): a menu's web page opens in the
 * app's web view, and a shop product link in it opens the app's product screen instead of the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest extends StandInServersTest {
    @Test
    public void webPageShowsAndAShopProductLinkOpensTheProductScreen() throws Exception {
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Item product = new Item();
        product.id = "gid://shopify/Product/1001";
        product.url = "https://belrito-demo.myshopify.com/products/linen-shirt";
        realm.copyToRealmOrUpdate(product);
        realm.commitTransaction();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonUrlFragment page = new CommonUrlFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", "https://belrito-demo.myshopify.com/pages/about-us");
        page.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowWebView web = shadowOf(page.webView);
        assertTrue(web.getLastLoadedUrl().contains("/pages/about-us"));

        web.getWebViewClient().onPageStarted(page.webView, product.url, null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonFunctions.getActivityClass("productDetail", true).getName(), next.getComponent().getClassName());
        assertEquals(product.id, next.getStringExtra("productId"));
    }
}
