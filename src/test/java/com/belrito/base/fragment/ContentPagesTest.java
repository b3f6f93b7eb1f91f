package com.belrito.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.account.AccountScreens;
import com.belrito.base.activity.BlogArticleDetailActivity;
import com.belrito.base.activity.CommonBlogActivity;
import com.belrito.base.util.CommonFunctions;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.Theme8MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 36, from the launcher: the drawer's PAGE row shows its Storefront page; its URL row to the shop's blog opens the
 * app's blog screen under the blog's name, whose articles open in full, a shop product link on that web page opens the product screen each
 * time (one the shop doesn't have loads in the web view, once) and an article's link the article; the page's orders link opens the
 * login for a signed-out customer, then the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest extends StandInServersTest {
    @Test
    public void pageRowShowsItsShopPage() throws Exception {
        // The About us row is the drawer's PAGE row, so the opened page is a CommonPageFragment;
        // the row's title is what the drawer is searched for.
        CommonPageFragment page = (CommonPageFragment) ListSteps.openMenu("About us");
        // The page's record comes from the shop after the page opens, so the title and URL are
        // checked only once it is set.
        waitFor(() -> page.cachedRecord != null);
        assertEquals("About us", page.cachedRecord.getTitle());
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().contains("/pages/about-us"));
        // The main screen's title bar shows the page's title as well as the page itself.
        assertEquals("About us", ((Theme8MainActivity) page.requireActivity()).titleTv.getText().toString());
    }

    @Test
    public void blogRowOpensTheBlogScreenAndShopLinksTheirScreens() throws Exception {
        CommonUrlFragment page = (CommonUrlFragment) ListSteps.openMenu("Journal");
        ShadowWebView web = shadowOf(page.webView);
        assertTrue(web.getLastLoadedUrl().contains("/blogs/journal"));
        // the web view starts the blog's page (Robolectric's web view loads nothing): the app's blog screen opens
        web.getWebViewClient().onPageStarted(page.webView, web.getLastLoadedUrl(), null);
        CommonBlogFragment articles = openedBlog(page);
        CommonBlogActivity blog = (CommonBlogActivity) articles.requireActivity();
        TextView first = articles.recyclerView.getChildAt(0).findViewById(R.id.articleTitleTv);
        assertEquals("Summer lookbook", first.getText().toString());
        articles.recyclerView.getChildAt(0).performClick();
        Intent articleIntent = shadowOf(blog).getNextStartedActivity();
        BlogArticleDetailActivity article = Robolectric.buildActivity(BlogArticleDetailActivity.class, articleIntent).setup().get();
        waitFor(() -> "Summer lookbook".contentEquals(article.titleTv.getText()));
        assertTrue(shadowOf(article.webView).getLastLoadDataWithBaseURL().data.contains("Light fabrics for warm days."));

        // a shop product link on the page opens the app's product screen, each time it is tapped
        for (int tap = 0; tap < 2; tap++) {
            web.getWebViewClient().onPageStarted(page.webView, "https://belrito-demo.myshopify.com/products/linen-shirt", null);
            Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
            assertEquals(CommonFunctions.getActivityClass("productDetail", true).getName(), next.getComponent().getClassName());
            // The product screen gets the shop's id for the handle linen-shirt, on both taps.
            assertEquals("gid://shopify/Product/1", next.getStringExtra("productId"));
        }

        // a product the shop doesn't have loads in the web view once the shop has answered, and is not caught again
        String unlisted = "https://belrito-demo.myshopify.com/products/no-such-thing";
        web.getWebViewClient().onPageStarted(page.webView, unlisted, null);
        // The unlisted product's URL is only handed to the web view once the shop has answered
        // that it has no such product.
        waitFor(() -> web.getLastLoadedUrl().equals(unlisted));
        web.getWebViewClient().onPageFinished(page.webView, unlisted);
        // Started again after it has finished, the same URL is no longer caught: the web view
        // keeps it and its progress view shows.
        web.getWebViewClient().onPageStarted(page.webView, unlisted, null);
        assertTrue(page.progressView.isShown());

        // an article's link on the page opens the article, found in its blog by its handle
        while (shadowOf(page.requireActivity()).getNextStartedActivity() != null) {
            continue;
        }
        web.getWebViewClient().onPageStarted(page.webView, "https://belrito-demo.myshopify.com/blogs/journal/caring-for-wool", null);
        // The article is looked up in its blog by its handle before its screen starts, so this
        // waits for that lookup to finish.
        waitFor(() -> shadowOf(page.requireActivity()).peekNextStartedActivity() != null);
        Intent linked = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(BlogArticleDetailActivity.class.getName(), linked.getComponent().getClassName());
        assertEquals("gid://shopify/Article/2", linked.getStringExtra("articleId"));

        // the blog's back button leaves it
        blog.findViewById(R.id.backBtn).performClick();
        assertTrue(blog.isFinishing());
    }

    @Test
    public void ordersLinkOfASignedOutCustomerOpensTheLoginThenTheOrders() throws Exception {
        CommonUrlFragment page = (CommonUrlFragment) ListSteps.openMenu("Journal");
        shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView, "https://belrito-demo.myshopify.com/account/orders", null);
        // The orders link first shows the login, and after the sign-in the orders list holds the
        // customer's one order.
        assertEquals(1, AccountScreens.janesOrdersAfterLogin(page.requireActivity()).recyclerView.getAdapter().getItemCount());
    }

    /** The blog screen that the page started once the blog was found, under its name, listing the Journal's two articles. */
    private static CommonBlogFragment openedBlog(CommonUrlFragment page) {
        // A one-slot array lets the lambda keep the intent, since a lambda cannot assign a local
        // variable.
        Intent[] blogIntent = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
            // getNextStartedActivity removes each intent it returns, so screens other than the
            // blog's are passed over and not kept.
            if (next != null && CommonBlogActivity.class.getName().equals(next.getComponent().getClassName())) blogIntent[0] = next;
            return blogIntent[0] != null;
        });
        CommonBlogActivity blog = Robolectric.buildActivity(CommonBlogActivity.class, blogIntent[0]).setup().get();
        assertEquals("Journal", blog.titleTv.getText().toString());
        CommonBlogFragment articles = (CommonBlogFragment) blog.getSupportFragmentManager().findFragmentById(R.id.container);
        // Both Journal articles must be laid out before a caller reads or taps a row.
        waitFor(() -> articles.recyclerView.getChildCount() == 2);
        return articles;
    }
}
