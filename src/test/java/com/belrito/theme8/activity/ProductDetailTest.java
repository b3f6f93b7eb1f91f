/*
 * Drives the theme's product page under Robolectric against the servers that StandInServersTest
 * sets up, checking what a shopper sees and what reaches the Storefront cart. Each test opens a
 * page through ProductSteps, acts on its views, then either polls with waitFor until server
 * answers arrive or idles the main looper so posted work runs. Screens the page starts are taken
 * from its shadow's queue of started intents and, where their content matters, built from that
 * intent with Robolectric.buildActivity. The cart is read back through cartVariants.
 */
package com.belrito.theme8.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.CommonVariantTest;
import com.belrito.base.activity.ChooseVariantActivity;
import com.belrito.base.activity.DetailTabDescriptionActivity;
import com.belrito.base.adapter.RecommendedProductsAdapter;
import com.belrito.base.fragment.QuickAddToCartBottomSheetFragment;
import com.belrito.base.fragment.VariantType2InfoBottomSheetFragment;
import com.belrito.base.util.CommonFunctions;
import com.belrito.catalog.ListSteps;
import com.belrito.catalog.ShowcaseTest;
import com.belrito.theme8.fragment.Theme8CategoryFragment;
import com.shopify.buy3.Storefront;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Jobs 10 and 11: a product's page from a collection's list, its variants, the store's product tabs (a tag's page
 * among them) and the shop links of its description and tab pages, quick add and the variant chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends StandInServersTest {

    /** The variants in the Storefront cart, once the app's add has been answered. */
    static List<String> cartVariants() {
        // Gives one id per cart line, in the order getCartEdges returns them, and ignores
        // quantities, so the list tells which variants are in the cart, not how many of each; an
        // empty cart gives an empty list, which the waits below use to tell that no add has been
        // answered yet.
        List<String> ids = new ArrayList<>();
        for (Storefront.CartEdge line : BelritoApplication.instance.getCartEdges()) ids.add(line.getMerchandise().getId().value);
        return ids;
    }

    @Test
    public void productOpensSoldOutAndMissingVariantsCannotBeAddedAndTheChosenOneReachesTheCart() throws Exception {
        // ProductSteps has already idled 300 ms, so the option rows exist before choose is called.
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        assertEquals("Linen Shirt", page.getProductNameView().getText().toString());
        assertEquals("Belrito", ((TextView) page.findViewById(R.id.vendorTv)).getText().toString());
        assertEquals(CommonFunctions.formatPrice(29.90, "USD"), page.getSalePriceView().getText().toString());
        // One pager page means a single media item for the shirt; the sneakers in ProductPartsTest
        // show a pager with three.
        assertEquals(1, page.getImagePager().getAdapter().getCount());

        // The index is the option's place, 0 for size and 1 for colour; choose adds one to skip
        // the variant layout's first child in the block selector.
        ProductSteps.choose(page, 0, "M");
        ProductSteps.choose(page, 1, "White");
        // M with white matches a variant that cannot be sold, so the button is disabled and reads
        // as sold out rather than unavailable.
        assertFalse("sold out", page.addToCartView.isEnabled());
        assertEquals(page.getString(R.string.product_detail_button_sold_out), page.addToCartView.getText().toString());

        // the shirt comes in S only in white: S with blue is no variant
        ProductSteps.choose(page, 0, "S");
        ProductSteps.choose(page, 1, "Blue");
        // No variant has both options, so the selection is cleared to null instead of keeping the
        // earlier M/White variant.
        assertNull(page.commonVariant.selectedVariant);
        assertFalse("no such variant", page.addToCartView.isEnabled());
        assertEquals(page.getString(R.string.product_detail_button_unavailable), page.addToCartView.getText().toString());
        // performClick calls the listener even on a disabled view, so this exercises the page's
        // own guard; the single cart line checked at the end shows nothing was added here.
        page.addToCartView.performClick();

        // Only the size changes, so Blue stays chosen and M/Blue is selected, whose price of 31.90
        // differs from the 29.90 shown at first.
        ProductSteps.choose(page, 0, "M");
        assertTrue(page.addToCartView.isEnabled());
        assertEquals(CommonFunctions.formatPrice(31.90, "USD"), page.getSalePriceView().getText().toString());
        // addToBasket returns only after the summed quantity has grown and the button is enabled
        // again, so the cart read next already holds the server's answer.
        ProductSteps.addToBasket(page);
        assertEquals("only the variant on sale is in the cart", List.of("gid://shopify/ProductVariant/103"), cartVariants());
    }

    @Test
    public void theStoresProductTabsShowTheDescriptionAPageAndATagsPageWhoseShopLinksOpenTheirScreens() throws Exception {
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        LinearLayout tabs = page.getProductInfoTabs();
        // The tabs appear only once the store's configuration has been applied, so the test polls
        // for all three instead of counting at once.
        waitFor(() -> tabs.getChildCount() == 3);
        assertEquals(List.of("Description", "Size guide", "Care guide"), texts(tabs));

        // Each tab starts its screen for a result, and tab takes that intent off the queue; every
        // click must be followed by exactly one tab call, or a later call would read an earlier
        // tab's intent.
        tabs.getChildAt(0).performClick();
        DetailTabDescriptionActivity description = tab(page);
        // The description is loaded as inline HTML through loadDataWithBaseURL, so its text is
        // looked for in the loaded data.
        assertTrue(shadowOf(description.webView).getLastLoadDataWithBaseURL().data.contains("Linen Shirt by Belrito."));
        tabs.getChildAt(1).performClick();
        // The second tab is loaded by address rather than as HTML, so the last loaded URL is
        // checked instead.
        assertEquals("https://belrito-demo.myshopify.com/pages/size-guide", shadowOf(tab(page).webView).getLastLoadedUrl());

        // the tag __tab2:care-guide: the shop's page of that handle
        tabs.getChildAt(2).performClick();
        DetailTabDescriptionActivity care = tab(page);
        assertEquals("Care guide", ((TextView) care.findViewById(R.id.detailTabTitle)).getText().toString());
        // The tag's page is fetched and its body loaded as HTML, which is why the care text is
        // looked for in the data.
        assertTrue(shadowOf(care.webView).getLastLoadDataWithBaseURL().data.contains("Wash linen cold."));
        // a kept product opens at once, the unlisted gift wrap (not kept, no shop web address) once fetched by its handle,
        // a collection once loaded
        assertEquals("gid://shopify/Product/3", linked(care, care.webView, "products/wool-scarf").getStringExtra("productId"));
        assertEquals("gid://shopify/Product/6", linked(care, care.webView, "products/gift-wrap").getStringExtra("productId"));
        // A collection link carries the collection's numeric id under categoryId, while product
        // links carry a full Storefront global id under productId.
        assertEquals("5", linked(care, care.webView, "collections/knitwear").getStringExtra("categoryId"));
        // a handle the shop doesn't have leaves the tab as it is
        assertTrue(shadowOf(care.webView).getWebViewClient().shouldOverrideUrlLoading(care.webView, ShowcaseTest.request(SHOP + "products/no-such-thing")));
        // The handle lookup is still running, so the progress view shows; after it hides, an empty
        // start queue shows no screen was opened.
        assertEquals(View.VISIBLE, care.progress.getVisibility());
        waitFor(() -> care.progress.getVisibility() == View.GONE);
        assertNull(shadowOf(care).getNextStartedActivity());
    }

    @Test
    public void theDescriptionsShopLinksOpenTheirScreensAndOtherLinksTheBrowser() throws Exception {
        // without product tabs the description shows on the product page
        backend.config().getAsJsonObject("settings").addProperty("productTabsEnabled", "false");
        // The setting has to change before openProduct, since the page picks its layout from the
        // configuration when it is built.
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        WebView description = page.getWebView();
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("gift wrap"));

        assertEquals("gid://shopify/Product/6", linked(page, description, "products/gift-wrap").getStringExtra("productId"));
        // Fetching the unlisted product by handle shows a loading dialog, which must be dismissed
        // by the time its page starts.
        assertFalse("the loading dialog closed", ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("2", linked(page, description, "collections/clothing").getStringExtra("categoryId"));
        // a product or collection that the shop doesn't have, and any other link, open outside
        for (String link : List.of("products/no-such-thing", "collections/no-such-thing", "pages/about-us")) {
            // Unknown products and collections fall back to the same view intent as any other
            // path, carrying the link unchanged.
            Intent outside = linked(page, description, link);
            assertEquals(Intent.ACTION_VIEW, outside.getAction());
            assertEquals(SHOP + link, outside.getDataString());
        }
    }

    /**
     * Shop links start with this base; the path after it decides between product, collection and
     * browser handling.
     */
    private static final String SHOP = "http://shop.storefront.test/";

    /** The screen that a shop link (SHOP + path) tapped in the screen's web view starts, once the shop has answered. */
    private static Intent linked(Activity screen, WebView web, String path) {
        // Empties the queue of intents started earlier, so the one returned below belongs to this
        // tap; the call in the condition does the removing and the loop body has nothing to do.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            continue;
        }
        // True means the page handles the link itself instead of letting the web view load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ShowcaseTest.request(SHOP + path)));
        // peek leaves the intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The tab screen that the product page started. */
    private static DetailTabDescriptionActivity tab(Theme8ProductDetailActivity page) {
        // Tabs are started for a result, so their intent sits in the for-result queue, which
        // getNextStartedActivity does not read.
        Intent intent = shadowOf(page).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(DetailTabDescriptionActivity.class, intent).setup().get();
    }

    @Test
    public void theDropDownSelectorChoosesEachValueInASheet() throws Exception {
        // Switches the option selector to drop-down rows that open a sheet; like the tabs setting,
        // it must be set before the page is built.
        backend.config().getAsJsonObject("theme").addProperty("variantSelectorType", "DROPDOWN");
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        // In this mode the option rows start at child 0, unlike the block selector, where choose
        // skips the first child.
        LinearLayout rows = (LinearLayout) page.getVariantLayout().getChildAt(0);

        rows.getChildAt(0).performClick();
        // The sheet is shown through a fragment transaction, so the looper is idled before it can
        // be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        VariantType2InfoBottomSheetFragment sizes = (VariantType2InfoBottomSheetFragment) page.getSupportFragmentManager().findFragmentByTag("variantType2");
        assertEquals("Size", ((TextView) sizes.requireView().findViewById(R.id.variantTypeTv)).getText().toString());
        // Closing without a choice must remove the sheet and leave the selection untouched.
        sizes.requireView().findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("closed without a choice", page.getSupportFragmentManager().findFragmentByTag("variantType2"));

        chooseInSheet(page, rows.getChildAt(0), "M");
        chooseInSheet(page, rows.getChildAt(1), "Blue");
        assertEquals("Size: M", ((TextView) rows.getChildAt(0).findViewById(R.id.variantTypeTv)).getText().toString());
        // Variant 103 is the M/Blue variant, the same one the first test adds to the cart.
        assertEquals("gid://shopify/ProductVariant/103", page.commonVariant.selectedVariant.id);
        assertEquals(CommonFunctions.formatPrice(31.90, "USD"), page.getSalePriceView().getText().toString());
        assertTrue(page.addToCartView.isEnabled());
    }

    /** Opens the option type's sheet from its row and taps the value; the sheet closes. */
    private static void chooseInSheet(Theme8ProductDetailActivity page, View row, String value) {
        row.performClick();
        // The sheet is added by a fragment transaction, so it exists under its tag only after the
        // looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        VariantType2InfoBottomSheetFragment sheet = (VariantType2InfoBottomSheetFragment) page.getSupportFragmentManager().findFragmentByTag("variantType2");
        CommonVariantTest.clickValue(sheet.requireView().findViewById(R.id.variantInfoRv), value);
        // Choosing a value dismisses the sheet; idling lets that transaction run so the null check
        // below can pass.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("variantType2"));
    }

    @Test
    public void aListRowQuickAddsTheChosenVariant() throws Exception {
        Theme8CategoryFragment list = ListSteps.openCollection("New Arrivals");
        ListSteps.row(list.recyclerView, "Canvas Sneakers").findViewById(R.id.productQuickAddTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity screen = list.requireActivity();
        QuickAddToCartBottomSheetFragment sheet = (QuickAddToCartBottomSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("quickAdd");
        assertEquals("Canvas Sneakers", ((TextView) sheet.requireView().findViewById(R.id.titleTv)).getText().toString());

        // The sheet's option rows have no leading child, so size is child 0 and colour child 1.
        LinearLayout rows = (LinearLayout) ((LinearLayout) sheet.requireView().findViewById(R.id.variantLayout)).getChildAt(0);
        CommonVariantTest.clickValue(rows.getChildAt(0).findViewById(R.id.variantInfoRv), "42");
        CommonVariantTest.clickValue(rows.getChildAt(1).findViewById(R.id.variantInfoRv), "Black");
        sheet.addToCartView.performClick();
        // The button is disabled while the add runs; waiting for it to come back as well as for a
        // cart line keeps the next tap on a settled sheet.
        waitFor(() -> !cartVariants().isEmpty() && sheet.addToCartView.isEnabled());
        assertEquals(List.of("gid://shopify/ProductVariant/202"), cartVariants());

        // the sheet's product opens its page, with the list's products to page through
        sheet.requireView().findViewById(R.id.quickAddProductLayout).performClick();
        // The sheet passes the list's products and the sneakers' place in it, here position 0
        // among three ids, so the page can move through the list.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("gid://shopify/Product/2", next.getStringExtra("productId"));
        assertEquals(0, next.getIntExtra("position", -1));
        assertEquals(3, next.getStringArrayExtra("productIdList").length);
    }

    @Test
    public void aRecommendedProductIsAddedThroughTheVariantChooser() throws Exception {
        // the scarf's page recommends the shirt of the same vendor
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Wool Scarf");
        RecommendedProductsAdapter adapter = page.getRecommendedAdapter();
        // Recommendations arrive after the page opens, so their count is polled before the strip
        // is read.
        waitFor(() -> adapter.getItemCount() > 0);
        RecyclerView strip = page.getRelatedProductsRecycler();
        RecommendedProductsAdapter.RecommendedProductHolder card =
                (RecommendedProductsAdapter.RecommendedProductHolder) strip.getChildViewHolder(ListSteps.row(strip, "Linen Shirt"));
        // The card's add button starts the variant chooser instead of adding to the cart directly.
        card.addView.performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(ChooseVariantActivity.class.getName(), chooser.getComponent().getClassName());

        ChooseVariantActivity screen = Robolectric.buildActivity(ChooseVariantActivity.class, chooser).setup().get();
        assertEquals("Linen Shirt", screen.titleTv.getText().toString());
        assertNull("nothing chosen yet", screen.commonVariant.selectedVariant);
        LinearLayout rows = (LinearLayout) ((LinearLayout) screen.findViewById(R.id.variantLayout)).getChildAt(0);
        CommonVariantTest.clickValue(rows.getChildAt(0).findViewById(R.id.variantInfoRv), "S");
        CommonVariantTest.clickValue(rows.getChildAt(1).findViewById(R.id.variantInfoRv), "White");
        // With S and White chosen, the action button adds variant 101 to the cart.
        screen.actionButton.performClick();
        waitFor(() -> !cartVariants().isEmpty());
        assertEquals(List.of("gid://shopify/ProductVariant/101"), cartVariants());
        // the added animation plays, then the chooser closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(screen.isFinishing());
    }
}
