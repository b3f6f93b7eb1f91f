package com.belrito.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.BlogArticleDetailActivity;
import com.belrito.base.activity.CommonBlogActivity;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.model.Item;
import com.belrito.base.model.Menu;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainActivity;

import io.realm.Realm;
import io.swagger.client.api.ApplicationConfigEndpointsApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 36: a URL menu of the drawer opens its web page in the app's web view; a shop product link in it opens the
 * app's product screen instead, and a blog link the app's blog screen, whose articles open in full.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest extends StandInServersTest {
    @Test
    public void webPageShowsAndShopLinksOpenTheProductAndBlogScreens() throws Exception {
        LiveConfigActivity.saveConfig(new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Item product = new Item();
        product.id = "gid://shopify/Product/1001";
        product.url = "https://belrito-demo.myshopify.com/products/linen-shirt";
        realm.copyToRealmOrUpdate(product);
        realm.commitTransaction();

        // The drawer's Help group holds the store's "Shipping" page, a URL menu.
        Theme8MainActivity shell = Robolectric.buildActivity(Theme8MainActivity.class).setup().get();
        shell.handleMenuItem(realm.where(Menu.class).equalTo("type", "URL").findFirst());
        shadowOf(Looper.getMainLooper()).idle();
        CommonUrlFragment page = (CommonUrlFragment) shell.getSupportFragmentManager().findFragmentById(R.id.container);
        ShadowWebView web = shadowOf(page.webView);
        assertTrue(web.getLastLoadedUrl().contains("/pages/shipping"));

        web.getWebViewClient().onPageStarted(page.webView, product.url, null);
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertEquals(CommonFunctions.getActivityClass("productDetail", true).getName(), next.getComponent().getClassName());
        assertEquals(product.id, next.getStringExtra("productId"));

        // A link to the shop's blog opens the app's blog screen: its articles, and a tapped one in full.
        web.getWebViewClient().onPageStarted(page.webView, "https://belrito-demo.myshopify.com/blogs/journal", null);
        Intent blogIntent = shadowOf(shell).getNextStartedActivity();
        CommonBlogActivity blog = Robolectric.buildActivity(CommonBlogActivity.class, blogIntent).setup().get();
        CommonBlogFragment articles = (CommonBlogFragment) blog.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> articles.recyclerView.getChildCount() == 2);
        TextView first = articles.recyclerView.getChildAt(0).findViewById(R.id.articleTitleTv);
        assertEquals("Summer lookbook", first.getText().toString());
        articles.recyclerView.getChildAt(0).performClick();
        Intent articleIntent = shadowOf(blog).getNextStartedActivity();
        BlogArticleDetailActivity article = Robolectric.buildActivity(BlogArticleDetailActivity.class, articleIntent).setup().get();
        waitFor(() -> "Summer lookbook".contentEquals(article.titleTv.getText()));
        assertTrue(shadowOf(article.webView).getLastLoadDataWithBaseURL().data.contains("Light fabrics for warm days."));
    }
}
