package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.account.AccountScreens;
import com.belrito.base.fragment.CommonBlogFragment;
import com.belrito.base.model.NotificationIntentBuilder;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 41, deep links: a shop link opened from outside (AdjustActivity) and a push rebuilt by
 * NotificationIntentBuilder both go through the launcher's start (config from the REST stand-in, store data from the
 * Storefront stand-in) to the home shell, which opens their product (fetched first when not kept; nothing for one the
 * shop doesn't have), collection, blog (back returns to the shell) or article over itself, and the orders, after the
 * login for a signed-out customer; opened without a link, the trampoline starts the launcher as the app icon does.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends StandInServersTest {
    /**
     * Compared against the class names of started intents, never against the classes themselves.
     */
    private static final String PRODUCT_SCREEN = "com.belrito.theme8.activity.Theme8ProductDetailActivity";
    private static final String HOME = "com.belrito.theme8.activity.Theme8MainActivity";

    @Test
    public void productLinkOpensTheProductOverTheHome() throws Exception {
        String link = "https://belrito-demo.myshopify.com/products/linen-shirt";
        Activity adjust = Robolectric.buildActivity(AdjustActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The trampoline forwards the link to the launcher in the launchUrl extra and finishes
        // itself, so every later step starts from this forwarded intent.
        Intent scan = shadowOf(adjust).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(link, scan.getStringExtra("launchUrl"));
        assertTrue(adjust.isFinishing());

        Intent product = startThroughLink(scan);
        assertEquals(PRODUCT_SCREEN, product.getComponent().getClassName());
        assertEquals("gid://shopify/Product/1", product.getStringExtra("productId"));
        // The link is held application-wide until the shell opens it. Once it has been opened it
        // must be null again, or the next start in the same process would see it.
        assertEquals(null, BelritoApplication.instance.launchUrl);
    }

    @Test
    public void pushOfAProductOpensTheProductOverTheHome() throws Exception {
        Intent push = new Intent();
        push.putExtra("title", "Back in stock");
        push.putExtra("shopifyProductUniqueId", "gid://shopify/Product/2");
        // The builder turns the push's product id into a launcher intent, the same entry an
        // outside link takes.
        Intent scan = new NotificationIntentBuilder(push).intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        Intent product = startThroughLink(scan);
        assertEquals(PRODUCT_SCREEN, product.getComponent().getClassName());
        assertEquals("gid://shopify/Product/2", product.getStringExtra("productId"));
    }

    @Test
    public void collectionLinkOpensTheCollectionOverTheHome() throws Exception {
        String link = "https://belrito-demo.myshopify.com/collections/new-arrivals";
        Activity adjust = Robolectric.buildActivity(AdjustActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent collection = startThroughLink(shadowOf(adjust).getNextStartedActivity());
        // This is the order the collection lists its products in, so any reordering fails the
        // assert.
        assertEquals(List.of("Canvas Sneakers", "Leather Belt", "Engraved Mug"), productsShown(collection));
    }

    @Test
    public void pushOfACollectionOpensTheCollectionOverTheHome() throws Exception {
        Intent push = new Intent();
        push.putExtra("title", "New in clothing");
        push.putExtra("shopifyCategoryUniqueId", "gid://shopify/Collection/2");
        Intent collection = startThroughLink(new NotificationIntentBuilder(push).intent);
        // The page takes the collection's own title from the shop, not the push's title.
        assertEquals("Clothing", collection.getStringExtra("title"));
        assertEquals(List.of("Linen Shirt", "Wool Scarf"), productsShown(collection));
    }

    @Test
    public void blogLinkOpensTheBlogUnderItsNameAndBackReturnsToTheHome() throws Exception {
        String link = "https://belrito-demo.myshopify.com/blogs/journal";
        Activity adjust = Robolectric.buildActivity(AdjustActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent opened = startThroughLink(shadowOf(adjust).getNextStartedActivity());
        assertEquals(CommonBlogActivity.class.getName(), opened.getComponent().getClassName());
        CommonBlogActivity blog = Robolectric.buildActivity(CommonBlogActivity.class, opened).setup().get();
        assertEquals("Journal", blog.titleTv.getText().toString());
        CommonBlogFragment articles = (CommonBlogFragment) blog.getSupportFragmentManager().findFragmentById(R.id.container);
        // The articles arrive asynchronously. Waiting for exactly two rows keeps the first row's
        // title from being read before it is bound.
        waitFor(() -> articles.recyclerView.getChildCount() == 2);
        TextView first = articles.recyclerView.getChildAt(0).findViewById(R.id.articleTitleTv);
        assertEquals("Summer lookbook", first.getText().toString());

        ListSteps.tap(blog.findViewById(R.id.backBtn));
        assertTrue(blog.isFinishing());
        // Nothing resumes the shell when the blog finishes, so its controller is driven back to
        // the foreground by hand.
        home.pause().stop().restart().start().resume();
        assertTrue(texts(home.get().getWindow().getDecorView()).contains("Home"));
    }

    @Test
    public void articleLinkOpensTheArticle() throws Exception {
        String link = "https://belrito-demo.myshopify.com/blogs/journal/caring-for-wool";
        Activity adjust = Robolectric.buildActivity(AdjustActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        assertEquals("Caring for wool", articleShown(startThroughLink(shadowOf(adjust).getNextStartedActivity())));
    }

    @Test
    public void pushOfAnArticleLinkOpensTheArticle() throws Exception {
        Intent push = new Intent();
        push.putExtra("title", "New on the journal");
        push.putExtra("webUrl", "https://belrito-demo.myshopify.com/blogs/journal/summer-lookbook");
        assertEquals("Summer lookbook", articleShown(startThroughLink(new NotificationIntentBuilder(push).intent)));
    }

    @Test
    public void ordersLinkOfASignedOutCustomerOpensTheLoginThenTheOrders() throws Exception {
        Activity shell = openHome(linked("https://belrito-demo.myshopify.com/account/orders"));
        assertEquals(1, AccountScreens.janesOrdersAfterLogin(shell).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void linkOfAProductNotKeptOpensItOnceFetchedAndOfAnUnknownOneNothing() throws Exception {
        // the unlisted gift wrap, which the preload doesn't keep
        Intent product = startThroughLink(linked("https://belrito-demo.myshopify.com/products/gift-wrap"));
        assertEquals(PRODUCT_SCREEN, product.getComponent().getClassName());
        assertEquals("gid://shopify/Product/6", product.getStringExtra("productId"));
        // For a handle the shop doesn't have, only the launcher's config screen may be queued on
        // the shell.
        assertTrue(opensNothing(linked("https://belrito-demo.myshopify.com/products/no-such-thing")));
    }

    @Test
    public void trampolineWithoutALinkStartsTheLauncher() {
        // A VIEW intent with no data still starts the launcher, with no launchUrl extra, just as
        // the app icon does.
        Activity adjust = Robolectric.buildActivity(AdjustActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get();
        Intent scan = shadowOf(adjust).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertNull(scan.getStringExtra("launchUrl"));
    }

    /** The product list that the started intent opens (a collection's page), once it has loaded: its products. */
    public static List<String> productsShown(Intent list) {
        // Only a collection's page is accepted, so any other started screen fails here rather than
        // in the cast below.
        assertEquals(CommonCategoryActivity.class.getName(), list.getComponent().getClassName());
        CommonCategoryActivity activity = Robolectric.buildActivity(CommonCategoryActivity.class, list).setup().get();
        Theme8CategoryFragment fragment = (Theme8CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // A collection that loaded empty never satisfies this wait, so no empty list is ever
        // returned.
        waitFor(() -> !ListSteps.names(fragment).isEmpty());
        return ListSteps.names(fragment);
    }

    /** The title of the article that the started intent opens, once it has loaded. */
    private static String articleShown(Intent opened) {
        assertEquals(BlogArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        BlogArticleDetailActivity article = Robolectric.buildActivity(BlogArticleDetailActivity.class, opened).setup().get();
        // The title stays empty until the article has loaded.
        waitFor(() -> article.titleTv.getText().length() > 0);
        return article.titleTv.getText().toString();
    }

    /** The launcher's intent that the trampoline started for an outside link. */
    private static Intent linked(String link) {
        Activity adjust = Robolectric.buildActivity(AdjustActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return shadowOf(adjust).getNextStartedActivity();
    }

    /** Runs the launcher's start with the intent up to the home shell, until the shop has answered: whether the shell started nothing over itself. */
    public static boolean opensNothing(Intent intent) throws ClassNotFoundException {
        Activity shell = openHome(intent);
        waitForShopAnswers();
        // Nothing was started over the config screen if it is still next. If nothing at all was
        // started, this throws instead of returning false.
        return LiveConfigActivity.class.getName().equals(shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the launcher's start with the intent up to the home shell; answers the screen that the shell started over itself. */
    public static Intent startThroughLink(Intent intent) throws ClassNotFoundException {
        Activity shell = openHome(intent);
        // The intent must end in the home shell; a link that ends anywhere else fails here.
        assertEquals(HOME, shell.getClass().getName());
        // The started screens come back last first: the link's screen (a collection's, a blog's or an article's once
        // the shop has answered) over the launcher's config screen.
        waitFor(() -> !LiveConfigActivity.class.getName().equals(shadowOf(shell).peekNextStartedActivity().getComponent().getClassName()));
        // This takes the link's screen, and the config screen stays queued under it.
        return shadowOf(shell).getNextStartedActivity();
    }
}
