package com.belrito.base.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belrito.R;
import com.belrito.base.model.AttributeValue;
import com.belrito.base.model.Item;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.BooleanCallback;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.CompletionCallback;
import com.belrito.base.util.RealmQueries;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import io.realm.Realm;
import res.Strings;

/**
 * The product customizer (Zakeke) for the product of the extra "productId" (its numeric id): the customizer's web
 * app, whose address is the product's "zakeke" metafield, runs in a web view, and its script hands the customized
 * lines to the basket through {@link WebAppInterface} ("Android" in the page).
 */
public class CustomizeProductDetailActivity extends BelritoBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public AlertDialog progressDialog;
    public WebView webView;
    /** The lines of the last hand-over not yet in the basket. */
    public int pendingCount;
    /** Told whether the last hand-over reached the basket. */
    public CompletionCallback basketCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_product_detail);
        findViewById(R.id.customizeBackBtn).setOnClickListener(new BackNavClickListener(this, 2));
        progressDialog = CommonFunctions.createProgressDialog(this);
        webView = findViewById(R.id.customizeWebView);
        CommonFunctions.setupWebView(webView);
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        // With no "productId" extra or no customizer address, nothing is loaded and the web view
        // stays blank.
        String url = customizerUrl(getIntent().getStringExtra("productId"));
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    /** The customizer's address: the first web address among the product's metafields of the "zakeke" namespace. */
    public static String customizerUrl(String productId) {
        // A missing or empty id gives no address rather than a lookup.
        if (TextUtils.isEmpty(productId)) return null;
        Item product = RealmQueries.getProduct(Realm.getDefaultInstance(), CommonFunctions.encodeProductId(productId));
        if (product == null || product.getMetafields() == null) return null;
        for (AttributeValue metafield : product.getMetafields()) {
            // Only a metafield labelled "zakeke" whose value starts with "http" counts. The first
            // match wins, and any later ones are ignored.
            if ("zakeke".equals(metafield.label) && metafield.value != null && metafield.value.startsWith("http")) {
                return metafield.value;
            }
        }
        return null;
    }

    /** A variant's numeric id (as the web app gives it) in the form the Storefront takes. */
    public static String variantGid(long variantId) {
        return "gid://shopify/ProductVariant/" + variantId;
    }

    /** The customized lines go to the basket; the callback hears whether they got there. */
    public static void addToBasket(CustomizeProductDetailActivity activity, ArrayList list, CompletionCallback callback) {
        activity.progressDialog.show();
        // Set before the cart change. It is cleared only when the change succeeds, so after a
        // failure it still holds the number of lines handed over.
        activity.pendingCount = list.size();
        activity.basketCallback = callback;
        activity.processItems(list, 0);
    }

    /** Puts the lines from index on into the basket in one cart change (variant to quantity, one at least). */
    public void processItems(ArrayList items, int index) {
        // All lines go in one request, keyed by variant. For example, lines (7, quantity 2) and
        // (7, quantity 0) give 7 → 3, because a quantity below 1 counts as 1.
        HashMap<String, Integer> variants = new HashMap<>();
        for (int i = index; i < items.size(); i++) {
            WebAppInterface.ProductLine line = (WebAppInterface.ProductLine) items.get(i);
            variants.merge(variantGid(line.variantId), Math.max(line.quantity, 1), Integer::sum);
        }
        CategoryService.addToBasket(variants, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // The answer can arrive off the UI thread, so the count and the callback are
                // handled on the UI thread.
                runOnUiThread(() -> {
                    if (success) pendingCount = 0;
                    basketCallback.onComplete(success);
                });
            }
        });
    }

    /** One variant of the product into the basket, which then opens (the error is shown when it fails). */
    public void addVariant(long variantId, long productId, int quantity) {
        progressDialog.show();
        CategoryService.addToCart(variantGid(variantId), Math.max(quantity, 1), new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // The basket result is shown on the UI thread, whatever thread the answer came on.
                runOnUiThread(() -> onBasketResult(success));
            }
        });
    }

    /** A product that the page asked for has come (its variant, once, into the basket). */
    public void onLoadResult(long productId, long variantId, int quantity) {
        addVariant(variantId, productId, quantity);
    }

    /** The basket opens after a hand-over that reached it; else the progress closes and the error shows. */
    public void onBasketResult(boolean success) {
        // The navigation runnable runs first; the error alert is added only on failure.
        new BasketNavigationRunnable(this, success).run();
        if (!success) {
            new AlertDialogBuilder(this).showAlert(getString(Strings.ann_error_has_occured), getString(Strings.button_title_ok), null, false);
        }
    }

    /** What the customizer's script calls: Android.addToCart(json) with the customized lines. */
    public static class WebAppInterface {
        public final CustomizeProductDetailActivity activity;
        /** The screen under the name the load callback reads (val$i.this$0). */
        public final CustomizeProductDetailActivity this$0;

        public WebAppInterface(CustomizeProductDetailActivity activity) {
            this.activity = activity;
            this.this$0 = activity;
        }

        /** The lines as a JSON array of {productId, variantId, quantity} (numeric ids). */
        @JavascriptInterface
        public void addToCart(String json) {
            // Methods called from the page's script run on a WebView thread, not the UI thread, so
            // the parsing and the basket work are posted to the UI thread.
            activity.runOnUiThread(new JsonParseRunnable(this, json));
        }

        /** The customizer closed from inside the page. */
        @JavascriptInterface
        public void close() {
            // Posted to the UI thread for the same reason as addToCart.
            activity.runOnUiThread(new ActivityActionRunnable(activity, 0));
        }

        /**
         * The answer for a product that the page asked for (a product the customizer has just made, which the store
         * may not serve yet): once it is kept, its first variant goes on to the basket; a failure shows the error.
         */
        public static class ProductFetchCallback implements BooleanCallback {
            public final WebAppInterface webApp;
            public final long productId;
            public final long requestTime;

            public ProductFetchCallback(WebAppInterface webApp, long productId, long requestTime) {
                this.webApp = webApp;
                this.productId = productId;
                this.requestTime = requestTime;
            }

            @Override
            public void onFinished(boolean success) {
                CustomizeProductDetailActivity activity = webApp.activity;
                activity.runOnUiThread(() -> {
                    // After a failed fetch there is no lookup at all. A missing product or one
                    // with no variants falls through to the error below.
                    Item product = success ? RealmQueries.getProduct(Realm.getDefaultInstance(), CommonFunctions.encodeProductId(String.valueOf(productId))) : null;
                    Long variantId = product == null || product.getVariants() == null || product.getVariants().isEmpty()
                            ? null : CommonFunctions.getIdAsLong(product.getVariants().get(0).id);
                    if (variantId == null) {
                        activity.onBasketResult(false);
                        return;
                    }
                    // The first variant goes in with a quantity of exactly 1.
                    activity.onLoadResult(productId, variantId, 1);
                });
            }
        }

        /** One customized line. */
        public static class ProductLine {
            public long productId;
            public long variantId;
            public int quantity;
        }

        /** The element type of the lines, for Gson. */
        public static class ProductListTypeToken extends TypeToken<ArrayList<ProductLine>> {
            public ProductListTypeToken(WebAppInterface webApp) {
            }
        }
    }
}
