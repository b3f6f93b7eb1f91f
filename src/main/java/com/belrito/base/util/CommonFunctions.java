package com.belrito.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.BlogArticleOpenRunnable;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.activity.SearchCallbackAdapter;
import com.belrito.base.model.CountDownTimerModel;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Person;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;
import com.shopify.buy3.Storefront;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import events.AccountEvent;
import events.MenuRefreshEvent;
import io.realm.Realm;

/**
 * The app's shared helpers: screen lookup by key, the store's theme (colours, fonts, home screen) from its config,
 * prices, ids of the Storefront API, the Storefront query context, and small view and text helpers.
 */
public final class CommonFunctions {
    private CommonFunctions() {
    }

    private static SharedPreferences prefs() {
        return BelritoApplication.instance.sharedPreferences;
    }

    // --- screens ---

    /** Screen keys to class names; the theme flag picks the theme's own screen where there is one. */
    private static final Map<String, String> SCREENS = new HashMap<>();
    private static final Map<String, String> THEME_SCREENS = new HashMap<>();
    private static final Map<String, String> FRAGMENTS = new HashMap<>();

    static {
        // This and the later static blocks fill the same maps at class load, in file order; a
        // later put with the same key replaces an earlier one.
        String base = "com.belrito.base.activity.";
        String theme = "com.belrito.theme8.activity.";
        // The home, tab-bar and product screens come from theme8 whatever the themed flag says.
        SCREENS.put("main", theme + "Theme8MainActivity");
        SCREENS.put("mainTabbar", theme + "Theme8MainTabbarActivity");
        SCREENS.put("productDetail", theme + "Theme8ProductDetailActivity");
        SCREENS.put("basket", base + "CommonBasketActivity");
        SCREENS.put("checkout", base + "CommonCheckoutActivity");
        SCREENS.put("showPhoto", base + "CommonShowPhotoActivity");
        // Only showPhoto has a themed variant; themed lookups of other keys fall back to SCREENS.
        THEME_SCREENS.put("showPhoto", base + "Theme2ShowPhotoActivity");
        SCREENS.put("productList", base + "CommonCategoryActivity");
        SCREENS.put("blog", base + "CommonBlogActivity");
        SCREENS.put("orders", base + "CommonOrderListActivity");
        SCREENS.put("launcher", base + "ScanActivity");
        FRAGMENTS.put("order", "com.belrito.base.fragment.CommonOrderFragment");
        // the page of a menu row, by the menu's type
        FRAGMENTS.put("SHOWCASE", "com.belrito.base.fragment.CommonShowcaseFragment");
        FRAGMENTS.put("URL", "com.belrito.base.fragment.CommonUrlFragment");
        FRAGMENTS.put("CATEGORY", "com.belrito.theme8.fragment.Theme8CategoryFragment");
        // These three list sources reuse the category page's class name, so CATEGORY must be put
        // before this loop.
        for (String source : new String[]{"ALL_PRODUCT", "FAVORITES", "RECENTLY_VIEWED"}) {
            FRAGMENTS.put(source, FRAGMENTS.get("CATEGORY"));
        }
        FRAGMENTS.put("ALL_COLLECTION", "com.belrito.base.fragment.AllCollectionType1Fragment");
        FRAGMENTS.put("GROUP_SHOWCASE", "com.belrito.base.fragment.GroupShowcaseFragment");
        // the collections page in the style that its menu names (allCollectionType)
        for (int style = 1; style <= 4; style++) {
            // Example: allCollectionType 3 maps the key ALL_COLLECTION_TYPE3 to
            // AllCollectionType3Fragment.
            FRAGMENTS.put("ALL_COLLECTION_TYPE" + style, "com.belrito.base.fragment.AllCollectionType" + style + "Fragment");
        }
        FRAGMENTS.put("MY_ACCOUNT", "com.belrito.base.fragment.CommonProfileFragment");
        FRAGMENTS.put("LOYALTY", "com.belrito.base.fragment.loyalty.CommonLoyaltyFragment");
        FRAGMENTS.put("PAGE", "com.belrito.base.fragment.CommonPageFragment");
        FRAGMENTS.put("NOTIFICATION", "com.belrito.base.fragment.CommonNotificationFragment");
        // the Tolstoy feed is the page of a menu row of the integration's type
        FRAGMENTS.put("TOLSTOY", "com.belrito.base.fragment.TolstoyFragment");
    }

    /** The screen class of a key ("productDetail", "basket", "checkout", "showPhoto", a home screen type ...). */
    public static Class<?> getActivityClass(String key, boolean themed) {
        // themed matters only for keys present in THEME_SCREENS. An unknown key throws rather than
        // returning null.
        String name = themed && THEME_SCREENS.containsKey(key) ? THEME_SCREENS.get(key) : SCREENS.get(key);
        if (name == null) throw new IllegalArgumentException("No screen for " + key);
        try {
            // Screens are found by class name, so a renamed or removed screen fails here at run
            // time, not at compile time.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Screen " + name + " is not in this build", e);
        }
    }

    public static Class<?> resolveActivityClass(String key, boolean themed) {
        return getActivityClass(key, themed);
    }

    public static Class<?> findActivityClass(String key, boolean themed) {
        return getActivityClass(key, themed);
    }

    public static Intent createScreenIntent(String key, boolean themed) {
        // The application context is not an Activity, so NEW_TASK is required to start from it.
        return new Intent(BelritoApplication.instance, getActivityClass(key, themed)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent buildIntent(String key, boolean themed) {
        return createScreenIntent(key, themed);
    }

    /** A new fragment of a key ("order"), with the arguments given. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T getFragment(String key, boolean themed, Context context, Bundle arguments) {
        String name = FRAGMENTS.get(key);
        if (name == null) throw new IllegalArgumentException("No fragment for " + key);
        try {
            // The class needs a no-argument constructor. Arguments are attached only when given,
            // and themed and context are not read.
            T fragment = (T) Class.forName(name).getDeclaredConstructor().newInstance();
            if (arguments != null) fragment.setArguments(arguments);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Fragment " + name + " is not in this build", e);
        }
    }

    /**
     * The page key of a menu: its type; for a SHOWCASE menu whose showcase groups others, the group's pages; for an
     * ALL_COLLECTION menu with a style (TYPE1..TYPE4), that style's page.
     */
    public static String getFragmentKey(com.belrito.base.model.Menu menu) {
        String type = menu.getTypeOrEmpty();
        // A SHOWCASE menu whose linked showcase has items opens as GROUP_SHOWCASE. An empty link,
        // a missing showcase or one without items stays SHOWCASE.
        if ("SHOWCASE".equals(type) && !TextUtils.isEmpty(menu.link)) {
            com.belrito.base.model.ContentBlock2 showcase = RealmQueries.getShowcaseById(Realm.getDefaultInstance(), menu.link);
            if (showcase != null && showcase.items != null && !showcase.items.isEmpty()) return "GROUP_SHOWCASE";
        }
        // Example: ALL_COLLECTION with allCollectionType 2 gives ALL_COLLECTION_TYPE2. A style
        // with no mapped page, a null one included (ALL_COLLECTION_null), falls back to the bare
        // type.
        String key = type + "_" + menu.allCollectionType;
        return "ALL_COLLECTION".equals(type) && FRAGMENTS.containsKey(key) ? key : type;
    }

    public static <T extends Fragment> T createFragment(String key, boolean themed, Context context, Bundle arguments) {
        return getFragment(key, themed, context, arguments);
    }

    /** The home screen's key: the tab-bar shell when the store config asks for one, else the drawer shell. */
    public static String getHomeScreenType() {
        // Any stored value other than TABBAR, in any case, gives the drawer shell; so does a
        // missing preference.
        return "TABBAR".equalsIgnoreCase(prefs().getString("homeScreenType", "DRAWER")) ? "mainTabbar" : "main";
    }

    /** After an order the home screen opens (told by the "from" extra what to show). */
    public static String getOrderCompletePage() {
        return getHomeScreenType();
    }

    /** Starts the app again from its launcher, clearing the screens. */
    public static void restartApplication(Activity activity) {
        Intent intent = new Intent(activity, getActivityClass("launcher", false));
        // CLEAR_TASK together with NEW_TASK drops every screen of the task before the launcher
        // starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void restartApp(Activity activity) {
        restartApplication(activity);
    }

    public static void refreshActivity(Activity activity) {
        activity.recreate();
    }

    public static void exitApp(Context context) {
        // Only an Activity can finish its affinity; any other context does nothing.
        if (context instanceof Activity) ((Activity) context).finishAffinity();
    }

    public static void handleExit(Activity activity) {
        exitApp(activity);
    }

    private static void start(Context context, Intent intent) {
        // A non-Activity context needs NEW_TASK to start a screen, so every opener here goes
        // through this.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the blog screen on a shop link (/blogs/<blog>) of a screen: the blog is looked up by its handle while a
     * loading dialog shows, then BlogOpenRunnable opens it under its name. An article's link (/blogs/<blog>/<article>)
     * opens the article, found in its blog by its handle (findArticle).
     */
    public static void openBlog(Uri uri, Context context, boolean themed) {
        List<String> path = uri.getPathSegments();
        // indexOf gives -1 when there is no "blogs" segment, so blog becomes 0 and the last path
        // segment is used as the handle.
        int blog = path.indexOf("blogs") + 1;
        // The dialog shows before the lookup starts; the callback's runnable closes it.
        AlertDialog dialog = createLoadingDialog(context);
        dialog.show();
        String handle = blog > 0 && blog < path.size() ? path.get(blog) : uri.getLastPathSegment();
        // Example: /blogs/news/launch has segments [blogs, news, launch], so blog is 1, the handle
        // is news and the article is launch. The cast requires the context to be a
        // BelritoBaseActivity here.
        if (blog > 0 && blog + 1 < path.size()) {
            findArticle(handle, path.get(blog + 1), null, (BelritoBaseActivity) context, dialog);
        } else {
            CategoryService.loadBlog(handle, new SearchCallbackAdapter(context, dialog));
        }
    }

    /**
     * Looks for the article of the handle in the blog's articles from the cursor on, a page at a time;
     * BlogArticleOpenRunnable closes the dialog and opens the article found (nothing when there is none).
     */
    private static void findArticle(String blog, String article, String cursor, BelritoBaseActivity activity, AlertDialog dialog) {
        // results[0] is read as the page's articles, results[1] as the next cursor and results[2]
        // as whether more pages follow.
        CategoryService.loadArticles(null, blog, cursor, 50, new ResponseCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (success) {
                    for (Object item : (List<?>) results[0]) {
                        Storefront.Article found = (Storefront.Article) item;
                        if (article.equals(found.getHandle())) {
                            // The first article whose handle matches wins, and the return stops
                            // any further page from being fetched.
                            activity.runOnUiThread(new BlogArticleOpenRunnable(activity, dialog, true, new Object[]{found.getId().value}));
                            return;
                        }
                    }
                    // Only Boolean.TRUE fetches the next page; null or false ends the search. Each
                    // page's callback starts the next request, so pages are read one at a time.
                    if (Boolean.TRUE.equals(results[2])) {
                        findArticle(blog, article, (String) results[1], activity, dialog);
                        return;
                    }
                }
                // Reached on failure and when no page holds the handle; the runnable still closes
                // the dialog.
                activity.runOnUiThread(new BlogArticleOpenRunnable(activity, dialog, false, null));
            }
        });
    }

    /** Opens the orders screen; a signed-out customer gets the login first, which goes on to the orders (from "order"). */
    public static void openOrders(Context context, boolean themed) {
        if (!BelritoApplication.instance.loggedIn) {
            start(context, new Intent(context, CommonLoginActivity.class).putExtra("from", "order"));
            return;
        }
        start(context, new Intent(context, getActivityClass("orders", themed)));
    }

    /** Opens the product list of a category (or menu), with its title and filter. */
    public static void openProductList(Context context, String listType, String menuId, String categoryId, String title,
                                       String filter, String contentType) {
        Intent intent = new Intent(context, getActivityClass("productList", false));
        intent.putExtra("type", listType);
        intent.putExtra("menuId", menuId);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("title", title);
        intent.putExtra("filter", filter);
        intent.putExtra("contentType", contentType);
        start(context, intent);
    }

    public static void navigateToProductList(Context context, String listType, String menuId, String categoryId, String title,
                                             String filter, String contentType) {
        openProductList(context, listType, menuId, categoryId, title, filter, contentType);
    }

    public static void openListScreen(Context context, String listType, String menuId, String categoryId, String title,
                                      String filter, String contentType) {
        openProductList(context, listType, menuId, categoryId, title, filter, contentType);
    }

    /** Shares a link through the system's share sheet. */
    public static void share(Context context, String shareType, String title, String url, String imageUrl, String text,
                             String contentType) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // Text and link are joined with a space; with no text, only the link is sent.
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text) ? url : text + " " + url);
        if (title != null) send.putExtra(Intent.EXTRA_SUBJECT, title);
        // The chooser goes through start(), which adds NEW_TASK for non-Activity contexts.
        start(context, Intent.createChooser(send, title));
    }

    // --- the store's config and theme ---

    /**
     * Applies the store's config (JSON from the maker's API): the theme's colours, font and home screen type are
     * kept in the preferences, where the getters below read them.
     */
    public static void applyConfig(Activity activity, String config) {
        // An empty config returns before the trackers are set up.
        if (TextUtils.isEmpty(config)) return;
        try {
            JSONObject json = new JSONObject(config);
            JSONObject theme = json.optJSONObject("theme");
            SharedPreferences.Editor editor = prefs().edit();
            if (theme != null) {
                for (String key : new String[]{"themeCode", "homeScreenType", "primaryColor", "secondaryColor", "backgroundColor",
                        "textColor", "buttonColor", "buttonTextColor", "fontFamily", "variantSelectorType"}) {
                    // Only keys present are written; absent ones keep their stored value, and a
                    // config without a theme object writes no theme key.
                    if (theme.has(key)) editor.putString(key, theme.optString(key));
                }
            }
            if (json.has("currency")) editor.putString("shopCurrencyCode", json.optString("currency"));
            if (json.has("websiteUrl")) editor.putString("websiteUrl", json.optString("websiteUrl"));
            JSONObject settings = json.optJSONObject("settings");
            // metafieldIdentifiers is always rewritten, to [] when settings or the key is missing,
            // so a store that drops the setting clears the old list.
            editor.putString("metafieldIdentifiers", settings == null ? "[]" : settings.optString("metafieldIdentifiers", "[]"));
            // The fast-action bar and the Storefront markets' currencies are the store's switches; the language list
            // and the multi-store mode come with the config too.
            editor.putBoolean("fastActionEnabled", settings != null && "true".equals(settings.optString("fastActionEnabled")))
                    .putBoolean("multiCurrencyEnabled", settings != null && "true".equals(settings.optString("multiCurrencyEnabled")));
            // The flags above count only the text "true" (optString also turns a JSON true into
            // "true"), and missing settings turn both off. commit() writes synchronously, so the
            // getters read the new values as soon as it returns.
            editor.commit();
            if (json.has("currency")) BelritoApplication.instance.shopInfo = new BelritoApplication.ShopInfo(json.optString("currency"));
            JSONArray languages = json.optJSONArray("languages");
            // The language list is replaced each time and left empty when the config has none.
            BelritoApplication.instance.languageCodes = new ArrayList<>();
            for (int i = 0; languages != null && i < languages.length(); i++) BelritoApplication.instance.languageCodes.add(languages.getString(i));
            BelritoApplication.instance.multiStoreActive = Integration.hasIntegration("multiStore");
        } catch (org.json.JSONException e) {
            // a config that does not parse leaves the previous theme in place
        }
        // Runs after both a parsed and an unparsable config. An error before commit() discards the
        // pending preference edits.
        AnalyticsTracker.getInstance().setUpTrackers(activity.getApplication());
    }

    private static int color(String key, int fallback) {
        try {
            // parseColor throws on an empty or malformed string, so a missing preference falls
            // back. #RRGGBB and #AARRGGBB both parse.
            return Color.parseColor(prefs().getString(key, ""));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static int getThemeColor() {
        return color("primaryColor", Color.BLACK);
    }

    public static int getPrimaryColor() {
        return getThemeColor();
    }

    public static int getAccentColor() {
        // Unset secondary and button colours follow the primary colour, which itself defaults to
        // black.
        return color("secondaryColor", getThemeColor());
    }

    /** Colour of text on the theme colour. */
    public static int getThemeTextColor() {
        return getButtonTextColor();
    }

    public static int getButtonColor() {
        return color("buttonColor", getThemeColor());
    }

    public static int getButtonTextColor() {
        return color("buttonTextColor", Color.WHITE);
    }

    public static boolean isMultiCurrencyEnabled() {
        return prefs().getBoolean("multiCurrencyEnabled", false);
    }

    public static boolean isLanguageSyncEnabled() {
        return prefs().getBoolean("languageSyncEnabled", false);
    }

    public static boolean isFastActionEnabled() {
        return prefs().getBoolean("fastActionEnabled", false);
    }

    public static boolean isFacebookDisabled() {
        return prefs().getBoolean("facebookDisabled", false);
    }

    /** Products per page of a list or search, from the store's settings. */
    public static Integer getPageSize() {
        return prefs().getInt("pageSize", 20);
    }

    public static void removePreference(String key) {
        prefs().edit().remove(key).commit();
    }

    public static void removeSetting(String key) {
        removePreference(key);
    }

    public static String readAssetFile(String name) {
        try (InputStream in = BelritoApplication.instance.getAssets().open(name)) {
            return readAll(in);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Bytes are collected first and decoded as UTF-8 once, so a character split across two
        // 8192-byte reads decodes whole.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    // --- fonts: each weight has a string resource holding its font file name ---

    public static int getFont(Context context, String weight) {
        // Returns a string resource id, not a typeface. Any weight other than MEDIUM, null
        // included, gets the default font.
        return "MEDIUM".equals(weight) ? R.string.font_medium : R.string.font_default;
    }

    public static int getTypeface(Context context, String weight) {
        return getFont(context, weight);
    }

    public static int getFontId(Context context, String weight) {
        return getFont(context, weight);
    }

    public static int getFontResId(Context context, String weight) {
        return getFont(context, weight);
    }

    // --- locale ---

    /** The language the app shows (pref languageCode), with the device's country. */
    public static Locale getLocale() {
        String language = prefs().getString("languageCode", null);
        // Only the language comes from the preference; the country stays the device's. A stored
        // "de" on a US device gives de_US.
        return TextUtils.isEmpty(language) ? Locale.getDefault() : new Locale(language, Locale.getDefault().getCountry());
    }

    public static Locale getCurrentLocale() {
        return getLocale();
    }

    public static String getLanguageName(Context context) {
        Locale locale = getLocale();
        return locale.getDisplayLanguage(locale);
    }

    /** The @inContext directive of Storefront queries: the buyer's country and language. */
    public static List<y9.c_2> getStorefrontContext() {
        Storefront.CountryCode country = null;
        Storefront.LanguageCode language = null;
        String buyerCountry = getBuyerCountry();
        try {
            // The enum names are upper-case codes, so "de" must become DE. Locale.ROOT avoids
            // locale-specific case rules such as the Turkish dotless i.
            if (buyerCountry != null) country = Storefront.CountryCode.valueOf(buyerCountry.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ignored) {
            // a country the API does not know is left out
        }
        try {
            language = Storefront.LanguageCode.valueOf(getLocale().getLanguage().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ignored) {
            // as above
        }
        List<y9.c_2> directives = new ArrayList<>();
        // Either half may be null. With both unknown the list is empty and queries carry no
        // context.
        if (country != null || language != null) directives.add(new Storefront.InContextDirective(country, language));
        return directives;
    }

    /**
     * The buyer's country: with the app's multi-currency (shopneymc), the first country of the chosen currency, so the
     * shop prices in it; else the chosen country (Storefront markets), else the shop's current one.
     */
    public static String getBuyerCountry() {
        if (Integration.isShopneyMcEnabled() && Integration.getEnabledCurrencies() != null) {
            for (com.belrito.base.model.CountryConfig currency : Integration.getEnabledCurrencies()) {
                // The ISO name is compared without case to the selected code. A matching currency
                // with no countries is skipped and the loop goes on.
                if (currency.getIsoName().equalsIgnoreCase(Integration.getSelectedShopneyCurrencyCode())
                        && currency.getCountries() != null && !currency.getCountries().isEmpty()) {
                    return currency.getCountries().get(0).getCountryIsoName();
                }
            }
        }
        com.belrito.base.model.AddressInfo address = BelritoApplication.instance.getSelectedAddressInfo();
        // null when no address is chosen; the query context then carries only the language.
        return address == null ? null : address.getCountry();
    }

    public static List<y9.c_2> getQueryContext() {
        return getStorefrontContext();
    }

    public static List<y9.c_2> getQueryDirectives() {
        return getStorefrontContext();
    }

    /**
     * The product metafields the product page reads (pref metafieldIdentifiers: a JSON list of "namespace.key", the
     * store config's setting of that name).
     */
    public static List<Storefront.MetafieldIdentifier> getMetafieldIdentifiers() {
        List<Storefront.MetafieldIdentifier> identifiers = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs().getString("metafieldIdentifiers", "[]"));
            for (int i = 0; i < array.length(); i++) {
                String entry = array.getString(i);
                // Splits at the last dot: "custom.size.cm" gives namespace custom.size and key cm.
                // Entries with no dot or only a leading dot are dropped.
                int dot = entry.lastIndexOf('.');
                if (dot > 0) identifiers.add(new Storefront.MetafieldIdentifier(entry.substring(0, dot), entry.substring(dot + 1)));
            }
        } catch (org.json.JSONException ignored) {
            // none
        }
        return identifiers;
    }

    // --- cart and checkout ---

    /** Id of the current Storefront cart, kept in the pref cartId. */
    public static String getCartId() {
        // Empty string, not null, when no cart is stored.
        return prefs().getString("cartId", "");
    }

    public static String getBasketId() {
        return getCartId();
    }

    public static void setSelectedAddressInfo(com.belrito.base.model.AddressInfo addressInfo) {
        BelritoApplication.instance.selectedAddressInfo = addressInfo;
    }

    /**
     * The current cart, under each name the tree reads it by (checkout, cartId, cart); the abandoned-cart push is on
     * while it holds lines.
     */
    public static void setActiveCheckout(Storefront.Cart checkout) {
        BelritoApplication.instance.checkout = checkout;
        BelritoApplication.instance.cartId = checkout;
        BelritoApplication.instance.cart = checkout;
        BelritoApplication.instance.abandonCartPushEnabled = !BelritoApplication.instance.getCartEdges().isEmpty();
    }

    /** Forgets the cart after an order: the checkout, the cart and the saved basket. */
    public static void clearCheckoutData() {
        BelritoApplication application = BelritoApplication.instance;
        application.checkout = null;
        application.cartId = null;
        application.cart = null;
        application.abandonCartPushEnabled = false;
        // commit() writes synchronously, so the removal is stored when this returns.
        prefs().edit().remove("cartId").remove("basketItems").commit();
    }

    /** Forgets what was loaded of the store (before another store, language or currency is loaded). */
    public static void clearStoreCache() {
        BelritoApplication application = BelritoApplication.instance;
        application.sessionCache.clear();
        application.countdownTimers.clear();
        application.discountCodes.clear();
        application.recentProducts.clear();
        application.menuChanged = true;
    }

    public static void resetStoreData() {
        clearStoreCache();
        clearCheckoutData();
    }

    /** The chat is gone on the server (404): its token is dropped and the chat screen closes. */
    public static void handleNotFound(Activity activity) {
        BelritoApplication.instance.chatToken = null;
        activity.finish();
    }

    /** After the account is deleted: the customer is signed out and forgotten. */
    public static void handleAccountDeleted() {
        logout();
    }

    /**
     * Signs the customer out: the stored customer and its tokens are forgotten, and the screens are told (AccountEvent;
     * the drawer's rows lose their logout row).
     */
    public static void logout() {
        BelritoApplication application = BelritoApplication.instance;
        application.loggedIn = false;
        application.customer = null;
        application.accessToken = null;
        application.shippingAddress = null;
        // Preferences and Realm rows are cleared before the events are posted, so listeners read a
        // signed-out state.
        prefs().edit().remove("email").remove("accessToken").commit();
        Realm realm = Realm.getDefaultInstance();
        // Every Person row is deleted, inside one write transaction.
        realm.beginTransaction();
        realm.delete(Person.class);
        realm.commitTransaction();
        application.menuChanged = true;
        EventBus.getDefault().post(new AccountEvent());
        EventBus.getDefault().post(new MenuRefreshEvent());
    }

    /** The countdown of a category, if the showcases gave it one. */
    public static CountDownTimerModel findCountdownTimer(List<CountDownTimerModel> timers, String categoryId) {
        if (timers != null && categoryId != null) {
            for (CountDownTimerModel timer : timers) {
                // The first timer for the category wins; a null list or id gives null.
                if (categoryId.equals(timer.categoryId)) return timer;
            }
        }
        return null;
    }

    public static boolean hasCountdownTimer(String categoryId) {
        return findCountdownTimer(BelritoApplication.instance.countdownTimers, categoryId) != null;
    }

    // --- prices ---

    public static double parsePrice(String price) {
        return toDouble(price);
    }

    public static double toDouble(Object value) {
        // Never throws: null and unparsable text both give 0.
        if (value == null) return 0;
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            // A comma is read as the decimal point: "12,50" gives 12.5, while "1,299.00" gives 0.
            return Double.parseDouble(value.toString().trim().replace(",", "."));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float parseFloatPrice(Object price) {
        return (float) toDouble(price);
    }

    public static double parseDoublePrice(Object price) {
        return toDouble(price);
    }

    /** A price with its currency, in the app's locale ("€12.50"). */
    public static String formatPrice(Object amount, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(getLocale());
        try {
            // Only the currency changes; grouping and decimal signs stay the app locale's. EUR in
            // an English locale shows €12.50.
            if (currencyCode != null) format.setCurrency(java.util.Currency.getInstance(currencyCode));
        } catch (IllegalArgumentException ignored) {
            // unknown code: the locale's currency sign stays
        }
        return format.format(toDouble(amount));
    }

    /**
     * The price before and the price now: "now" alone when nothing is taken off, else "before now" (before struck
     * through in HTML). Each is an amount, formatted with the currency, or a price already formatted, shown as given.
     */
    public static CharSequence getDiscountPriceText(Object before, Object now, String currencyCode, String separator,
                                                    boolean strike, boolean newLine) {
        // With no code given, the app's selected currency is used.
        String code = currencyCode != null ? currencyCode : BelritoApplication.instance.getSelectedCurrency().code;
        String shownNow = shownPrice(now, code);
        // Only the current price shows when there is no previous one, or when both are amounts and
        // the previous one is not higher. A preformatted previous price always shows.
        if (before == null || isAmount(before) && isAmount(now) && toDouble(before) <= toDouble(now)) return shownNow;
        String shownBefore = shownPrice(before, code);
        // newLine wins over the separator, and a null separator becomes one space.
        String join = newLine ? "<br/>" : (separator != null ? separator : " ");
        // The result is a Spanned only when both prices show; the single-price path returns a
        // plain String.
        return Html.fromHtml(strike ? "<strike>" + shownBefore + "</strike>" + join + shownNow : shownBefore + join + shownNow, Html.FROM_HTML_MODE_LEGACY);
    }

    private static boolean isAmount(Object price) {
        // An amount is a Number, or digits with an optional minus sign and one decimal part after
        // a dot or comma. "12,50" is one; "1,299.00" and "$12" are not.
        return price instanceof Number || String.valueOf(price).trim().matches("-?[0-9]+([.,][0-9]+)?");
    }

    private static String shownPrice(Object price, String currencyCode) {
        return isAmount(price) ? formatPrice(price, currencyCode) : String.valueOf(price);
    }

    public static String toDisplayString(Double value) {
        // 12.50 gives "12.5" and 100.0 gives "100", never exponent form; null gives "".
        return value == null ? "" : BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** The highest price among the price filter's values. */
    public static Float calculateMaxPrice(List<?> filters) {
        float max = 0;
        if (filters != null) {
            for (Object filter : filters) {
                // Every "max": number in a filter's string form counts. {"min":0,"max":120.5}
                // gives 120.5, and a null or empty list gives 0.
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"max\"\\s*:\\s*([0-9.]+)").matcher(String.valueOf(filter));
                while (m.find()) max = Math.max(max, Float.parseFloat(m.group(1)));
            }
        }
        return max;
    }

    // --- ids: Storefront global ids are gid://shopify/<Type>/<number>, sent base64-encoded by older API versions ---

    private static String decoded(String id) {
        if (id == null) return null;
        // A plain gid is kept. Otherwise the id is tried as base64 and replaced only if it decodes
        // to a gid, so "42" passes through unchanged.
        if (id.startsWith("gid://")) return id;
        try {
            String text = new String(Base64.decode(id, Base64.DEFAULT), StandardCharsets.UTF_8);
            if (text.startsWith("gid://")) return text;
        } catch (IllegalArgumentException ignored) {
            // not base64
        }
        return id;
    }

    /** The number at the end of an id ("gid://shopify/Product/42" or its base64 form gives "42"). */
    public static String extractNumericId(String id) {
        String plain = decoded(id);
        if (plain == null) return null;
        int query = plain.indexOf('?');
        if (query >= 0) plain = plain.substring(0, query);
        return plain.substring(plain.lastIndexOf('/') + 1);
    }

    public static String normalizeId(Object id) {
        return extractNumericId(id == null ? null : id.toString());
    }

    public static String extractId(String id) {
        return extractNumericId(id);
    }

    public static String parseId(String id) {
        return extractNumericId(id);
    }

    public static String normalizeCategoryId(String id) {
        return extractNumericId(id);
    }

    public static String idToString(Object id) {
        return id == null ? null : id.toString();
    }

    public static String getIdAsString(Object id) {
        return extractNumericId(idToString(id));
    }

    public static Long getIdAsLong(Object id) {
        try {
            // A non-numeric tail gives null instead of throwing. parseLong(null) also throws
            // NumberFormatException, so a null id gives null too.
            return Long.parseLong(getIdAsString(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long getNumericId(Object id) {
        return getIdAsLong(id);
    }

    public static Long getProductNumericId(Object id) {
        return getIdAsLong(id);
    }

    /** A product id as the Storefront API takes it (gid://shopify/Product/<number>). */
    public static String toProductId(String id) {
        if (id == null || id.startsWith("gid://")) return id;
        return "gid://shopify/Product/" + extractNumericId(id);
    }

    public static String encodeProductId(String id) {
        return toProductId(id);
    }

    public static String formatProductId(String id) {
        return toProductId(id);
    }

    public static String decodeProductId(String id) {
        // A base64 gid of any type comes back decoded as it is, not rebuilt as a Product id.
        return toProductId(decoded(id));
    }

    public static String formatId(String id) {
        return id == null ? null : id.trim();
    }

    public static String toGlobalId(String id) {
        if (id == null || id.startsWith("gid://")) return id;
        // Always builds a Collection gid, whatever type a non-gid input came from.
        return "gid://shopify/Collection/" + extractNumericId(id);
    }

    public static String encodeCustomerId(String id) {
        return extractNumericId(id);
    }

    /** The collection handle of a shop link (/collections/<handle>), else the link's last part. */
    public static String extractHandle(String url) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        int index = segments.indexOf("collections");
        // Example: /collections/shoes/products/x gives shoes, and /pages/about gives about.
        if (index >= 0 && index + 1 < segments.size()) return segments.get(index + 1);
        return uri.getLastPathSegment();
    }

    public static String resolveSearchKey(String collectionId) {
        // Empty or null gives "", never null.
        return TextUtils.isEmpty(collectionId) ? "" : extractNumericId(collectionId);
    }

    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    /** This installation's id (the one the maker's API gets as visitor device id). */
    public static String getDeviceId() {
        return BelritoApplication.instance.getVisitorDeviceId();
    }

    // --- links and web content ---

    public static boolean hasPathSegment(Uri uri, String segment) {
        return uri != null && uri.getPathSegments().contains(segment);
    }

    public static boolean uriHasPath(Uri uri, String segment) {
        return hasPathSegment(uri, segment);
    }

    public static boolean isUrlValid(String url) {
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    public static boolean isValidUrl(String url) {
        return isUrlValid(url);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** An https URL (a link without a scheme gets one); the app view flag asks the shop page for its app layout. */
    public static String prepareUrl(String url, boolean appView) {
        if (url == null) return null;
        // Only a missing scheme gets https; an http URL stays http.
        String full = url.startsWith("http://") || url.startsWith("https://") ? url : "https://" + url;
        if (!appView) return full;
        return Uri.parse(full).buildUpon().appendQueryParameter("view", "app").build().toString();
    }

    /** GETs a URL on a background thread; the callback gets (true, body) or (false, message). */
    public static void requestUrl(String url, ResponseCallback callback) {
        // The callback runs on this background thread, not the UI thread, so callers post any view
        // work themselves.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                int code = connection.getResponseCode();
                // Any status outside 200–299 reports (false, "HTTP <code>") without reading the
                // body.
                if (code / 100 != 2) {
                    callback.onResponse(false, "HTTP " + code);
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    callback.onResponse(true, readAll(in));
                }
            } catch (Exception e) {
                // Every failure reaches the callback once; a null message becomes the text "null".
                callback.onResponse(false, String.valueOf(e.getMessage()));
            }
        }, "request").start();
    }

    public static void fetchUrl(String url, ResponseCallback callback) {
        requestUrl(url, callback);
    }

    public static void fetchFeed(String url, ResponseCallback callback) {
        requestUrl(url, callback);
    }

    private static String page(String body) {
        // Wraps a fragment in a UTF-8 page with a device-width viewport, so media wider than the
        // screen is scaled down. A null body gives an empty page.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1\"><style>body{margin:0;padding:8px;font-family:sans-serif;word-wrap:break-word}"
                + "img,iframe,video{max-width:100%;height:auto}</style></head><body>" + (body == null ? "" : body) + "</body></html>";
    }

    public static String formatHtml(String html) {
        return page(html);
    }

    public static String buildDescriptionHtml(Context context, String html, String productId) {
        return page(html);
    }

    public static String buildPageHtml(Context context, String html) {
        return page(html);
    }

    /** The Tolstoy feed's page: the body fetched from the feed's address, else the Tolstoy widget (assets/tolstoy.html). */
    public static String buildHtml(Context context, String body) {
        // null selects the widget; an empty string still renders as an empty page.
        return body == null ? tolstoyPage("") : page(body);
    }

    /** The product page's Tolstoy stories: the fetched body given the product's id, else the Tolstoy widget for the product. */
    public static String buildProductHtml(Context context, String body, String productId) {
        if (body == null) return tolstoyPage(productId);
        // JSONObject.quote makes a quoted, escaped string literal (it also escapes "</"), so the
        // id stays inside the script.
        return page(body + "<script>window.productId=" + JSONObject.quote(productId == null ? "" : productId)
                + ";</script>");
    }

    private static String tolstoyPage(String productId) {
        String template = readAssetFile("tolstoy.html");
        // The id is HTML-escaped before it replaces every [PRODUCT_ID]. A missing asset gives an
        // empty page.
        return template == null ? page(null) : template.replace("[PRODUCT_ID]", TextUtils.htmlEncode(productId == null ? "" : productId));
    }

    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    // --- text ---

    /** Plain text of an HTML description. */
    public static String formatDescription(String html) {
        // Tags are dropped, entities decoded and the text trimmed; null stays null.
        return html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    public static String formatText(String text) {
        return formatDescription(text);
    }

    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) return text;
        // Upper-cases only the first character, in the app's locale; the rest is left as it is.
        return text.substring(0, 1).toUpperCase(getLocale()) + text.substring(1);
    }

    public static String toCapitalize(String text) {
        // Lower-cases everything first: "HELLO world" gives "Hello world".
        return text == null ? null : capitalize(text.toLowerCase(getLocale()));
    }

    public static String formatTitle(String text) {
        return toCapitalize(text);
    }

    public static String toTitleCase(String text) {
        if (TextUtils.isEmpty(text)) return text;
        StringBuilder out = new StringBuilder();
        // Splits on single spaces only, so a double space gives an empty word and survives as two
        // spaces.
        for (String word : text.split(" ")) {
            if (out.length() > 0) out.append(' ');
            out.append(toCapitalize(word));
        }
        return out.toString();
    }

    /**
     * The visibility check of a group's showcase (GroupShowcaseFragment keeps those that pass): true unless its
     * footer says "HIDDEN" or it has no layout.
     */
    public static boolean isVisible(Object footer, Object layout) {
        // String.valueOf turns a null footer into "null", which is not HIDDEN. An empty layout
        // text hides the showcase.
        return !("HIDDEN".equalsIgnoreCase(String.valueOf(footer)) || layout == null || TextUtils.isEmpty(layout.toString()));
    }

    public static <E> ArrayList<E> toArrayList(Iterable<E> items) {
        ArrayList<E> list = new ArrayList<>();
        if (items != null) for (E item : items) list.add(item);
        return list;
    }

    // --- views ---

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, the decor view's token is used, so the keyboard still hides.
        if (manager != null) manager.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput closes the keyboard if it is already shown; SHOW_FORCED keeps it up
        // until it is hidden explicitly.
        if (manager != null) manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** A dialog with a spinner, not cancelable, for the time a load takes. */
    public static AlertDialog createProgressDialog(Context context) {
        ProgressBar bar = new ProgressBar(context);
        bar.setPadding(0, dpToPx(context, 16), 0, dpToPx(context, 16));
        // setCancelable(false) blocks back presses and outside taps, so the caller must dismiss
        // the dialog.
        return new AlertDialog.Builder(context).setView(bar).setCancelable(false).create();
    }

    public static AlertDialog createLoadingDialog(Context context) {
        return createProgressDialog(context);
    }

    public static void showMessage(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /** The status bar in the theme colour. */
    public static void applyWindowStyle(Activity activity) {
        activity.getWindow().setStatusBarColor(getThemeColor());
    }

    public static void tintDrawable(Drawable drawable, int color) {
        // mutate() keeps the tint off other drawables that share the same resource state.
        if (drawable != null) drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setBackgroundTint(View view, int color) {
        if (view != null) view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void applyBackgroundColor(View view, int color) {
        setBackgroundTint(view, color);
    }

    public static void applyButtonBackground(View view, int color) {
        setBackgroundTint(view, color);
    }

    /** A stroke of the given colour and width (dp) around a view's shape background. */
    public static void setDrawableStroke(Context context, Drawable drawable, int color, int widthDp) {
        // Only GradientDrawable backgrounds get a stroke; others are left as they are. A width of
        // 2dp at density 3 is 6px.
        if (drawable instanceof GradientDrawable) ((GradientDrawable) drawable.mutate()).setStroke(dpToPx(context, widthDp), color);
    }

    public static void setStrokeColor(Context context, View view, int color, int widthDp) {
        if (view != null) setDrawableStroke(context, view.getBackground(), color, widthDp);
    }

    // --- catalog ---

    static {
        // Another block adding to SCREENS; it runs at class load after the first block.
        SCREENS.put("search", "com.belrito.base.activity.CommonSearchFilterActivity");
    }

    // --- home shells (drawer and tab bar) ---

    static {
        SCREENS.put("chat", "com.belrito.base.activity.chat.MessageScreenActivity");
    }

    /** The chat button of the drawer shell: opens the chat with the store. */
    public static void handleMenuClick(Activity activity) {
        // Started straight from the activity, so no NEW_TASK is needed.
        activity.startActivity(new Intent(activity, getActivityClass("chat", false)));
    }

    /** The chat button of the tab-bar shell. */
    public static void openFromTabbar(Context context) {
        start(context, new Intent(context, getActivityClass("chat", false)));
    }

    /** The store handle of the pick-up location the buyer chose (pref selectedPickUpHandle). */
    public static String getSelectedPickUpHandle() {
        // Empty string when no pick-up location is chosen.
        return prefs().getString("selectedPickUpHandle", "");
    }

    /** The number of items in the basket on the shell's cart button (hidden when the basket is empty). */
    public static void setupCartBadge(Context context) {
        // Needs an Activity to find the cart button. Other contexts, and screens without
        // R.id.cart_button, do nothing.
        if (!(context instanceof Activity)) return;
        ViewGroup cartButton = ((Activity) context).findViewById(R.id.cart_button);
        if (cartButton == null) return;
        int count = 0;
        for (Storefront.CartEdge line : BelritoApplication.instance.getCartEdges()) {
            // Sums quantities, not lines: two lines of 3 and 1 show 4. Protection lines and lines
            // without a quantity are not counted.
            if (!Integration.isProtectionLine(line) && line.getQuantity() != null) count += line.getQuantity();
        }
        TextView badge = cartButton.findViewWithTag("cartBadge");
        // The badge is found by its tag, so repeated calls reuse one view; its colours are set
        // only when it is first made.
        if (badge == null) {
            badge = new TextView(context);
            badge.setTag("cartBadge");
            badge.setTextSize(10);
            badge.setTextColor(getButtonTextColor());
            badge.setBackgroundColor(getButtonColor());
            cartButton.addView(badge, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END));
        }
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    // --- product detail and reviews (detail) ---

    /** The same stroke, given the drawable itself (a review field's icon). */
    public static void setStrokeColor(Context context, Drawable drawable, int color, int widthDp) {
        setDrawableStroke(context, drawable, color, widthDp);
    }

    /**
     * Nothing to choose: one variant that has no options or only Shopify's default one ("Default Title").
     */
    public static boolean hasSingleOption(com.belrito.base.model.Item product) {
        // A product with zero or several variants always has something to choose.
        if (product.getVariants() == null || product.getVariants().size() != 1) return false;
        com.belrito.base.model.ProductModel variant = product.getVariants().get(0);
        // A variant with no option list counts as nothing to choose; otherwise every option must
        // be exactly "Default Title".
        if (variant.getSelectedOptions() == null) return true;
        for (com.belrito.base.model.ItemVariantInfo option : variant.getSelectedOptions()) {
            if (!"Default Title".equals(option.getValue())) return false;
        }
        return true;
    }

    // --- basket ---

    /** After a SHOPNEY_MESSAGE contact link is clicked: opens the shop's message screen. */
    public static void afterItemClick(Context context) {
        context.startActivity(new Intent(context, getActivityClass("chat", false)));
    }

    // --- chat ---

    /**
     * A guest's new e-mail becomes the chat's visitor: the chat token, issued for the former visitor, is dropped, so
     * the next message authenticates again (/authenticate with the new visitor id).
     */
    public static void updateChatUser(Object chatClient, chat.ChatConfig config) {
        // chatClient and config are not read; only the token is cleared.
        BelritoApplication.instance.chatToken = null;
    }

    /** A product clicked in a strip (the basket's widgets): logged with its source, then its page opens. */
    public static void handleProductClick(Context context, com.belrito.base.model.Item product, int position,
                                          String[] searchTerms, String source) {
        AnalyticsTracker.getInstance().logProductClick(source, product);
        // Always the themed product page. The position goes along as an extra; searchTerms do not.
        Intent intent = new Intent(context, getActivityClass("productDetail", true));
        intent.putExtra("productId", product.getSafeId());
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    // --- search ---

    static {
        SCREENS.put("searchIntegration", "com.belrito.base.activity.IntegrationSearchFilterActivity");
        FRAGMENTS.put("SEARCH_SUGGESTIONS", "com.belrito.base.fragment.search.SearchRecentAndPopularFragments");
    }

    // --- checkout ---

    /**
     * The add-to-cart button of a product (its page, or the quick-add sheet): the chosen variant (the only one when
     * there is nothing to choose) goes to the cart in the amount shown (1 without an amount view), logged with its
     * source; the animation plays when it is in. Without a whole choice the page scrolls to the variant picker.
     */
    public static void addToCart(com.belrito.base.activity.BelritoBaseActivity activity,
                                 com.belrito.base.view.BelritoTextView addToCartView, com.belrito.base.model.Item product,
                                 com.belrito.base.view.BelritoTextView amountView, com.belrito.base.CommonVariant commonVariant,
                                 com.airbnb.lottie.LottieAnimationView animation, androidx.core.widget.NestedScrollView scroll,
                                 ViewGroup variantBackground, String source) {
        com.belrito.base.model.ProductModel variant = commonVariant == null ? null : commonVariant.selectedVariant;
        // Without a chosen variant, a product with nothing to choose takes its only variant.
        if (variant == null && hasSingleOption(product)) variant = product.getVariants().get(0);
        if (variant == null) {
            // With no variant, the page scrolls to the picker's top and nothing is added.
            if (scroll != null && variantBackground != null) scroll.smoothScrollTo(0, variantBackground.getTop());
            return;
        }
        // An unavailable variant returns without a message.
        if (!variant.available) return;
        int quantity = 1;
        if (amountView != null) {
            try {
                // Anything below 1 becomes 1, and non-numeric text also falls back to 1: "0" and
                // "abc" both add one.
                quantity = Math.max(1, Integer.parseInt(amountView.getText().toString().trim()));
            } catch (NumberFormatException e) {
                quantity = 1;
            }
        }
        // quantity is reassigned above, so the callback needs these final copies.
        com.belrito.base.model.ProductModel added = variant;
        int amount = quantity;
        // Disabled while the request runs, so repeated taps cannot add twice; it is re-enabled on
        // either outcome.
        addToCartView.setEnabled(false);
        com.belrito.base.service.CategoryService.addToCart(variant.id, quantity, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                // The response may arrive off the UI thread, so views are touched only inside
                // runOnUiThread.
                activity.runOnUiThread(() -> {
                    addToCartView.setEnabled(true);
                    if (success) {
                        AnalyticsTracker.getInstance().trackAddToCart(product.getSafeId(), added.id, added.getCompareAtPrice(),
                                added.getPrice(), product.getCurrency(), amount, source);
                        if (animation != null) {
                            animation.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        }
                    } else {
                        new AlertDialogBuilder(activity).showAlert(activity.getString(R.string.ann_error_has_occured),
                                activity.getString(R.string.button_title_ok).toUpperCase(), null, false);
                    }
                });
            }
        });
    }

    // --- start ---
    /** Refreshes the tab bar's menu items: the tab bar shell reloads them on a RefreshMenuEvent. */
    public static void updateTabbar(Activity tabbarActivity) {
        bus.EventPoster.getInstance().post(new events.RefreshMenuEvent());
    }

    // --- home shell navigation ---
    /** Before the shell shows its first page again (PostNavigationRunnable): the record of opened screens starts anew. */
    public static void prepareNavigation() {
        BelritoApplication.instance.openedScreens.clear();
    }
}
