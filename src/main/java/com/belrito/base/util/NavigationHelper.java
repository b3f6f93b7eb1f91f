package com.belrito.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.belrito.base.model.ProductCategory;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ProductService;
import com.belrito.base.model.Item;

import java.util.Collection;

import io.realm.Realm;

/**
 * Opens the app's own screens for shop links met in web views (/products/<handle>, /collections/<handle>, account
 * login and registration). A link whose product or collection is not in the store loads in the web view instead;
 * it is added to the visited links so that it is not caught again.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    private static Context contextOf(Object host) {
        // A fragment gives its context through requireContext, which throws when the fragment is
        // detached; any other host must be a Context.
        return host instanceof Fragment ? ((Fragment) host).requireContext() : (Context) host;
    }

    private static void open(Object host, String screenClass) {
        Context context = contextOf(host);
        try {
            // Screen classes are looked up by name at runtime.
            Intent intent = new Intent(context, Class.forName(screenClass));
            // A context that is not an activity needs NEW_TASK to start an activity.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            // A missing screen class surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException("Screen " + screenClass + " is not in this build", e);
        }
    }

    public static void openLogin(Object host) {
        open(host, "com.belrito.base.activity.CommonLoginActivity");
    }

    public static void openRegister(Object host) {
        open(host, "com.belrito.base.activity.CommonSignUpActivity");
    }

    /**
     * Opens the product of the handle (fetched from the shop first when it is not kept yet), or loads the link in the
     * web view when the shop has no such product. finish closes the calling screen.
     */
    public static void openProduct(Context context, String handle, String url, Collection<String> visited, WebView webView, boolean finish) {
        // A product already in the store opens at once, with no fetch.
        if (RealmQueries.getProductByHandle(Realm.getDefaultInstance(), handle) != null) {
            openItem(context, handle, finish);
            return;
        }
        // After a successful fetch, openItem reads the product from the store again.
        ProductService.fetchProductByHandle(handle, openOrLoad(() -> openItem(context, handle, finish), visited, webView, url));
    }

    private static void openItem(Context context, String handle, boolean finish) {
        // Looked up again because the fetch may have only just stored the product.
        Item item = RealmQueries.getProductByHandle(Realm.getDefaultInstance(), handle);
        Intent intent = new Intent(context, CommonFunctions.getActivityClass("productDetail", true));
        intent.putExtra("productId", item.getSafeId());
        context.startActivity(intent);
        // finish applies only when the context is an Activity.
        if (finish && context instanceof Activity) ((Activity) context).finish();
    }

    /**
     * Opens the product list of the collection of the handle (loaded from the shop first when it is not kept yet), or
     * loads the link in the web view when the shop has no such collection.
     */
    public static void openCollection(Context context, String handle, String url, Collection<String> visited, WebView webView, boolean finish) {
        if (RealmQueries.getCategoryByHandle(Realm.getDefaultInstance(), handle) != null) {
            openCategory(context, handle, finish);
            return;
        }
        CategoryService.loadCollectionByHandle(handle, openOrLoad(() -> openCategory(context, handle, finish), visited, webView, url));
    }

    /**
     * The shop's answer to a fetch, on the main thread: open once found, else the link loads in the web view and is
     * added to the visited links.
     */
    private static BooleanCallback openOrLoad(Runnable open, Collection<String> visited, WebView webView, String url) {
        return new BooleanCallback() {
            @Override
            public void onResult(boolean success) {
                // Posted to the main thread because the callback may come from a network thread,
                // and both starting screens and WebView calls need the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (success) {
                        open.run();
                    } else if (webView != null) {
                        // The URL is recorded before loading so the web view does not catch the
                        // same link again.
                        if (visited != null) visited.add(url);
                        webView.loadUrl(url);
                    }
                });
            }
        };
    }

    private static void openCategory(Context context, String handle, boolean finish) {
        ProductCategory category = RealmQueries.getCategoryByHandle(Realm.getDefaultInstance(), handle);
        // The list is opened by the category's id and name.
        CommonFunctions.openProductList(context, "TYPE1", null, category.getCategoryId(), category.name, null, "PRODUCT");
        if (finish && context instanceof Activity) ((Activity) context).finish();
    }
}
