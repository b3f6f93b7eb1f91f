package com.belrito.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.fragment.CommonGroupMenuFragment;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemLabel;
import com.belrito.base.model.Menu;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.NavigationHelper;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.ResultCallback;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Base of the drawer home shell: the store's menus (from Realm, in their order) and the opening of a menu row's
 * screen by its type, in the shell's container or as its own screen; a signed-in customer's last row logs out. Opened
 * by the launcher, it opens the start's link over itself (openLink).
 */
public class ThemeBaseActivity extends BelritoBaseActivity {
    public static int selectedTabPosition;
    public static int transitionDuration = 320;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // once, when the shell is opened (not when it is made again)
        if (savedInstanceState == null) openLink();
    }

    /**
     * Opens the start's link over the shell: the basket for a tapped cart reminder (extra abandonCart), a push's
     * product (fetched first when it is not kept) or collection, or launchUrl as the app's web pages route a shop
     * link: its product or collection, the basket, its blog or article (openBlog, whose loading dialog shows on the
     * shell until the blog is found), the orders.
     */
    public void openLink() {
        // The link is cleared as soon as it is read, so it opens only once; a later openLink finds
        // no link to open.
        String url = BelritoApplication.instance.launchUrl;
        BelritoApplication.instance.launchUrl = null;
        // A tapped cart reminder comes before any product, collection or link in the same start,
        // and nothing else opens.
        if (extras != null && extras.getBoolean("abandonCart")) {
            startActivity(new Intent(this, CommonFunctions.getActivityClass("basket", false)));
            return;
        }
        // The push's product id is used as given, while the fetch gets its decoded form.
        String productId = extras == null ? null : extras.getString("shopifyProductId");
        String categoryId = extras == null ? null : CommonFunctions.extractId(extras.getString("categoryId"));
        if (!TextUtils.isEmpty(productId)) {
            ProductService.whenKept(this, CommonFunctions.decodeProductId(productId), () -> {
                Item item = RealmQueries.findProduct(Realm.getDefaultInstance(), productId);
                // When no product is kept after the fetch, nothing opens.
                if (item == null) return;
                Intent product = new Intent(this, CommonFunctions.getActivityClass("productDetail", true));
                product.putExtra("productId", item.getSafeId());
                startActivity(product);
            });
        } else if (!TextUtils.isEmpty(categoryId)) {
            // The callback ignores whether the fetch succeeded, so a category kept from earlier
            // still opens after a failed fetch.
            CategoryService.fetchCategories(Collections.singletonList(categoryId), new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    // The result is handled on the screen's thread, which reads that thread's
                    // Realm and starts the list screen.
                    runOnUiThread(() -> {
                        ProductCategory category = RealmQueries.findCategory(Realm.getDefaultInstance(), categoryId);
                        if (category != null) {
                            CommonFunctions.openProductList(ThemeBaseActivity.this, "TYPE1", null, categoryId, category.getName(), null, "PRODUCT");
                        }
                    });
                }
            });
        } else if (!TextUtils.isEmpty(url)) {
            // The checks run in this order, so a link with several of these segments opens the
            // first match. For example, /collections/x/products/y opens product y, its last
            // segment.
            Uri uri = Uri.parse(url);
            if (CommonFunctions.hasPathSegment(uri, "products")) {
                NavigationHelper.openProduct(this, uri.getLastPathSegment(), url, null, null, false);
            } else if (CommonFunctions.hasPathSegment(uri, "collections")) {
                NavigationHelper.openCollection(this, uri.getLastPathSegment(), url, null, null, false);
            } else if (CommonFunctions.hasPathSegment(uri, "cart")) {
                startActivity(CommonFunctions.buildIntent("basket", false));
            } else if (CommonFunctions.hasPathSegment(uri, "blogs")) {
                CommonFunctions.openBlog(uri, this, false);
            } else if (CommonFunctions.hasPathSegment(uri, "orders")) {
                CommonFunctions.openOrders(this, false);
            }
        }
    }

    /**
     * Loads the visible top-level menus into menuItems, in their order, then runs the callback. A MORE_TAB menu is
     * the tab bar's entry for the menus it has no room for (BaseTabbarActivity.loadMenuItems): not a row of its own.
     */
    public void loadMenu(Runnable callback) {
        // A new list is built on each call, so loading the menus again never doubles the rows.
        menuItems = new ArrayList<>();
        for (Menu menu : Realm.getDefaultInstance().where(Menu.class).sort("sortOrder").findAll()) {
            // Only visible menus without a parent are rows here. Child menus show under their
            // group.
            if (menu.visible && TextUtils.isEmpty(menu.parentMenuId) && !"MORE_TAB".equals(menu.type)) menuItems.add(menu);
        }
        // The logout row is always last. It is an ItemLabel, not a Menu, so the Menu checks in
        // refreshContent and openMenuItem pass over it.
        if (BelritoApplication.instance.loggedIn) {
            ItemLabel logout = new ItemLabel();
            logout.text = "LOGOUT_MENU";
            logout.subtitle = getString(R.string.alert_title_logout);
            menuItems.add(logout);
        }
        if (callback != null) callback.run();
    }

    /**
     * Shows the first menu's page, the home page of the shell, unless the shell already shows a page or that menu is
     * the first row, whose click at the start (SwitchRunnable) opened it, a screen of its own (the basket) too.
     */
    public void refreshContent() {
        // A page already in the container is kept as it is.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) return;
        if (menuItems == null) loadMenu(null);
        for (Object item : menuItems) {
            // Groups are skipped, so the home page is the first menu of any other type. With no
            // such menu, nothing opens.
            if (item instanceof Menu && !"GROUP".equals(((Menu) item).getTypeOrEmpty())) {
                // The page opens as a menu item, so it is tagged with the menu's id.
                if (item != menuItems.get(0)) openMenuItem(item, null, true, null);
                return;
            }
        }
    }

    /** After the buyer's state changed (login, currency): the menus are loaded again. */
    public void updateUserState() {
        loadMenu(null);
    }

    public void showFragment(int containerId, ThemeBaseActivity activity, Fragment fragment, String menuId, Short position) {
        replaceFragment(containerId, activity, fragment, menuId, position);
    }

    /**
     * Opens the screen of a menu row by its type: the basket, the search, the chat, the orders and the account (after
     * login; before it, the login screen), or the type's page (a showcase, a web page, a product list of its source, a
     * group's page as a group tab shows it, ...) in the container: a top-level page, or with a position a page pushed
     * over the one shown. The MORE_TAB is opened by the tab-bar shell itself. The logout row (LOGOUT_MENU) logs out
     * once its dialog is confirmed. A callback, when given, runs once a page is shown in the container (not for a
     * screen of its own).
     */
    public void openMenuItem(Object item, Runnable callback, boolean isMenuItem, Short position) {
        // After the dialog is shown, the row is not a Menu, so the method returns at the next
        // check and the callback does not run.
        if (item instanceof ItemLabel && "LOGOUT_MENU".equals(((ItemLabel) item).text)) {
            new AlertDialogBuilder(this).showConfirmDialog(getString(R.string.alert_title_logout), getString(R.string.logout_alert_message),
                    CommonFunctions::logout, getString(R.string.alert_title_logout).toUpperCase(), getString(R.string.button_title_cancel).toUpperCase());
        }
        if (!(item instanceof Menu)) return;
        Menu menu = (Menu) item;
        String type = menu.getTypeOrEmpty();
        switch (type) {
            case "GROUP": // a group under the tab bar's More, or a drawer group with a note
                CommonGroupMenuFragment group = new CommonGroupMenuFragment();
                group.groupMenuId = menu.getManagedId();
                showFragment(R.id.container, this, group, null, position);
                break;
            case "MORE_TAB":
                return;
            case "MY_ORDER":
                // When signed in, this case breaks out and the callback runs. When signed out, it
                // returns without the callback.
                new OrderNavigationRunnable(this, isMenuItem, menu, this, position).run();
                if (!BelritoApplication.instance.loggedIn) return; // the login screen opened
                break;
            case "BASKET":
                startActivity(new Intent(this, CommonFunctions.getActivityClass("basket", true)));
                return;
            case "SEARCH":
                startActivity(new Intent(this, CommonFunctions.getActivityClass("search", false)));
                return;
            case "SHOPNEY_MESSAGE":
                CommonFunctions.handleMenuClick(this);
                return;
            case "MY_ACCOUNT":
                // When signed in, this case has no break and falls through to the default, so the
                // account opens as a page in the container.
                if (!BelritoApplication.instance.loggedIn) { // signed out: the login screen, as the shells' titles take it
                    startActivity(new Intent(this, CommonLoginActivity.class).putExtra("from", "profile"));
                    return;
                }
            default:
                Bundle arguments = new Bundle();
                arguments.putString("menuId", menu.getManagedId());
                arguments.putString("menuName", menu.getDescription());
                // The menu's link goes out as showcaseId, and for CATEGORY also as categoryId.
                arguments.putString("showcaseId", menu.link);
                arguments.putString("url", menu.url);
                // the product list's source, and the collection of a CATEGORY menu
                arguments.putString("from", type);
                if ("CATEGORY".equals(type)) arguments.putString("categoryId", menu.link);
                Fragment fragment;
                // An unknown type returns before the callback, so a caller waiting on it is never
                // called back.
                try {
                    fragment = CommonFunctions.getFragment(CommonFunctions.getFragmentKey(menu), true, this, arguments);
                } catch (IllegalArgumentException unknownType) {
                    return; // a menu type that this app has no page for opens nothing
                }
                // The menu id tag is set only for rows opened as menu items. A null position makes
                // the page a top-level page.
                showFragment(R.id.container, this, fragment, isMenuItem ? menu.getManagedId() : null, position);
        }
        // Only GROUP, a signed-in MY_ORDER and the default page types reach this callback.
        if (callback != null) callback.run();
    }

    /** The toolbar's title (titleTv) under the name the group menu's rows read it. */
    public com.belrito.base.view.BelritoTextView getToolbarTitle() {
        return titleTv;
    }
}
