package com.belrito;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.belrito.base.model.AddressInfo;
import com.belrito.base.model.CountDownTimerModel;
import com.belrito.base.model.DatedEntry;
import com.belrito.base.model.ProductAttributes;
import com.belrito.base.service.AbandonWorker;
import com.belrito.base.service.WelcomePushWorker;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.shopify.buy3.GraphClient;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.net.ApiHeadersInterceptor;
import app.net.HttpCacheInitializer;
import io.realm.Realm;
import io.swagger.client.ApiClient;

/**
 * The application: one instance (BelritoApplication.instance) holding the app-wide state that the screens share,
 * the maker's REST client and the Storefront client. Where the servers are (API base URL, shop domain, Storefront
 * access token) comes from the preferences apiBaseUrl, shopDomain and storefrontAccessToken, else from the string
 * resources api_base_url, shop_domain and storefront_access_token.
 */
public class BelritoApplication extends Application implements androidx.work.Configuration.Provider {
    /**
     * Set first thing in onCreate; anything that reads it before the application is created gets
     * null.
     */
    public static BelritoApplication instance;

    /** One preferences file under two names. */
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;

    public ApiClient apiClient;
    public String apiBaseUrl;
    /** Bearer token of the maker's REST API (loyalty, reviews). */
    public String accessToken;
    public String shopDomain;
    public String storefrontAccessToken;
    /**
     * Null until the first getGraphClient call. setServers sets it back to null, so the next call
     * builds a client for the new servers.
     */
    private GraphClient graphClient;

    public Storefront.Cart checkout;
    public Storefront.Cart cartId;
    public Storefront.Cart cart;
    public Storefront.CustomerNode shippingAddress;
    public Object selectedAddress;
    public Object customer;
    public boolean loggedIn;
    public boolean guestMode;
    public boolean ignorePersonEmail;
    public boolean reviewMode;
    public int appMode;
    public int checkoutMode;
    public int addressScreenState;
    public int selectedTab;
    public boolean menuChanged;
    public boolean refreshMenu;
    public boolean multiStoreActive;
    public boolean searchFiltersLoaded;
    public boolean abandonCartPushEnabled;
    public String launchUrl;
    public String chatToken;
    public Object chatClient;
    public ArrayList<DatedEntry> chats = new ArrayList<>();
    public AutocompleteSessionToken sessionToken;

    public String previewId;
    public String previewAccessToken;
    public String previewRefreshToken;
    public Object previewUserId;
    public String previewUserName;

    public AddressInfo currentCountry;
    public AddressInfo selectedAddressInfo;
    public ArrayList<AddressInfo> availableCountries = new ArrayList<>();
    public String availableCountryCodes;
    public List<String> languageCodes = new ArrayList<>();
    public ShopInfo shopInfo;
    public Currency selectedCurrency;

    public ArrayList<String> appKeys = new ArrayList<>();
    public ArrayList<Object> openedScreens = new ArrayList<>();
    public HashMap<String, Object> sessionCache = new HashMap<>();
    public ArrayList<CountDownTimerModel> countdownTimers = new ArrayList<>();
    public HashMap<String, String> discountCodes = new HashMap<>();
    /** Products viewed in this session, most recent last. */
    public ArrayList<com.belrito.base.model.Item> recentProducts = new ArrayList<>();
    /**
     * Final and returned as is, so callers edit this shared map directly.
     */
    private final HashMap<String, Integer> menuIdMap = new HashMap<>();

    /** The shop's currency (code as in Storefront's CurrencyCode) and the symbol shown with prices. */
    public static class Currency implements java.io.Serializable {
        public String code;
        public String symbol;

        public Currency(String code) {
            this.code = code;
            String symbol = code;
            // getInstance throws for a code it does not know, and the code itself is then kept as
            // the symbol. The symbol depends on the app locale: USD can show as "$" or "US$".
            try {
                symbol = java.util.Currency.getInstance(code).getSymbol(CommonFunctions.getLocale());
            } catch (Exception ignored) {
                // an unknown code is shown as it is
            }
            this.symbol = symbol;
        }
    }

    /** What the app keeps of the shop: its currency. */
    public static class ShopInfo {
        public String currencyCode;

        public ShopInfo(String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest, so code running during start-up can reach the application.
        instance = this;
        // One file under both field names. It is named after the package plus "_preferences".
        sharedPreferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        preferences = sharedPreferences;
        Realm.init(this);
        // The server settings are read before the REST client below takes its base path.
        apiBaseUrl = setting("apiBaseUrl", R.string.api_base_url);
        shopDomain = setting("shopDomain", R.string.shop_domain);
        storefrontAccessToken = setting("storefrontAccessToken", R.string.storefront_access_token);
        accessToken = sharedPreferences.getString("accessToken", null);
        // Falls back to USD until a shop currency has been stored.
        shopInfo = new ShopInfo(sharedPreferences.getString("shopCurrencyCode", "USD"));
        apiClient = new ApiClient();
        apiClient.setBasePath(apiBaseUrl);
        // getVisitorDeviceId reads sharedPreferences, which is assigned above. The interceptor is
        // added only here, once per start.
        apiClient.getHttpClient().interceptors().add(new ApiHeadersInterceptor(this, getPackageName(), getVisitorDeviceId(),
                Build.FINGERPRINT, Build.HARDWARE, Build.MODEL, Build.MANUFACTURER, Build.PRODUCT, Build.BRAND, Build.HOST,
                "Android " + Build.VERSION.RELEASE));
    }

    /** A server setting: the preference of that name, else the resource. */
    private String setting(String key, int resId) {
        String value = sharedPreferences.getString(key, null);
        // An empty stored value counts as unset, so the resource is used.
        return TextUtils.isEmpty(value) ? getString(resId) : value;
    }

    /** Points the app at other servers (a preview store, a test run); the Storefront client is rebuilt on next use. */
    public void setServers(String apiBaseUrl, String shopDomain, String storefrontAccessToken) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null argument keeps both the current value and its stored preference.
        if (apiBaseUrl != null) {
            this.apiBaseUrl = apiBaseUrl;
            apiClient.setBasePath(apiBaseUrl);
            editor.putString("apiBaseUrl", apiBaseUrl);
        }
        if (shopDomain != null) {
            this.shopDomain = shopDomain;
            editor.putString("shopDomain", shopDomain);
        }
        if (storefrontAccessToken != null) {
            this.storefrontAccessToken = storefrontAccessToken;
            editor.putString("storefrontAccessToken", storefrontAccessToken);
        }
        // commit writes before returning, so the settings are stored before the client is dropped.
        editor.commit();
        // Cleared after the fields change, so the rebuilt client uses the new domain and token.
        graphClient = null;
    }

    /** The Storefront client for the shop domain setting, built once. */
    public GraphClient getGraphClient() {
        if (graphClient == null) {
            // Built with whatever shopDomain and storefrontAccessToken hold at the first call
            // after a reset.
            graphClient = GraphClient.build(this, shopDomain, storefrontAccessToken, new HttpCacheInitializer(this));
        }
        return graphClient;
    }

    // --- cart ---

    /** The lines of the current cart (empty without one). */
    public List<Storefront.CartEdge> getCartEdges() {
        ArrayList<Storefront.CartEdge> lines = new ArrayList<>();
        // cartId wins over checkout when both are set; with neither, the list is empty.
        Storefront.Cart current = cartId != null ? cartId : checkout;
        Storefront.BaseCartLineConnection connection = current == null ? null : current.getLines();
        if (connection == null) return lines;
        // Edges are read when present; nodes are read only when there are no edges. Edges with a
        // null node are skipped.
        if (connection.getEdges() != null) {
            for (Storefront.CartLineEdge edge : connection.getEdges()) {
                if (edge.getNode() != null) lines.add(edge.getNode());
            }
        } else if (connection.getNodes() != null) {
            lines.addAll(connection.getNodes());
        }
        return lines;
    }

    /**
     * These four aliases return the same content as getCartEdges, as a new list on each call.
     */
    public List<Storefront.CartEdge> getCartItems() {
        return getCartEdges();
    }

    public List<Storefront.CartEdge> getCartBasketItems() {
        return getCartEdges();
    }

    public List<Storefront.CartEdge> getBasketLines() {
        return getCartEdges();
    }

    public List<Storefront.CartEdge> getLineItems() {
        return getCartEdges();
    }

    /**
     * Basket contents (variant id to quantity): the cart's lines. (The pref basketItems only holds a basket saved by
     * an earlier version, which the start moves into the cart.)
     */
    public HashMap<String, Integer> getBasketItems() {
        return getCartLineItemsHashMaps();
    }

    /** Variant id to quantity of each cart line. */
    public HashMap<String, Integer> getCartLineItemsHashMaps() {
        HashMap<String, Integer> lines = new HashMap<>();
        for (Storefront.CartEdge edge : getCartEdges()) {
            // Lines without a merchandise id are skipped, and a null quantity counts as 0. With
            // two lines of one variant, the later quantity wins.
            if (edge.getMerchandise() != null && edge.getMerchandise().getId() != null) {
                lines.put(edge.getMerchandise().getId().toString(), edge.getQuantity() == null ? 0 : edge.getQuantity());
            }
        }
        return lines;
    }

    /** Keeps a discount code for the cart (pref discountCodeList); apply=true also marks it to be applied now. */
    public void saveDiscountCode(String code, boolean apply) {
        if (TextUtils.isEmpty(code)) return;
        // Copied because the set from getStringSet must not be changed in place. Adding a code
        // already saved changes nothing.
        Set<String> codes = new HashSet<>(sharedPreferences.getStringSet("discountCodeList", new HashSet<>()));
        codes.add(code);
        // Each save overwrites discountCodePending, so only the latest call decides it.
        sharedPreferences.edit().putStringSet("discountCodeList", codes).putBoolean("discountCodePending", apply).commit();
    }

    /**
     * Keeps a gift card code for the cart (pref giftCodeList, which GiftCodeRemoveListener takes codes off): the
     * basket's gift card field applies its code so (BasketRatingClickListener).
     */
    public void applyDiscountCode(String code) {
        // Blank codes are ignored. The code is stored trimmed, so " AB " and "AB" are one entry.
        if (TextUtils.isEmpty(code.trim())) return;
        Set<String> codes = new HashSet<>(sharedPreferences.getStringSet("giftCodeList", new HashSet<>()));
        codes.add(code.trim());
        sharedPreferences.edit().putStringSet("giftCodeList", codes).commit();
    }

    // --- currency, country, language ---

    /**
     * The currency prices are shown in: the one chosen (pref currencyCode), else with the shop's markets the chosen or
     * current country's, else the shop's.
     */
    public Currency getSelectedCurrency() {
        String code = sharedPreferences.getString("currencyCode", null);
        AddressInfo country = getSelectedAddressInfo();
        // For example, with no currencyCode stored, multi-currency on and a chosen country using
        // EUR, the result is EUR; otherwise the shop's code, such as USD.
        if (TextUtils.isEmpty(code) && CommonFunctions.isMultiCurrencyEnabled() && country != null) code = country.getCurrency();
        if (TextUtils.isEmpty(code)) code = getShopInfo().currencyCode;
        // Rebuilt only when the code changes, so the symbol is looked up once per currency.
        if (selectedCurrency == null || !selectedCurrency.code.equals(code)) selectedCurrency = new Currency(code);
        return selectedCurrency;
    }

    public Currency getCurrency() {
        return getSelectedCurrency();
    }

    public Currency getCurrentCurrency() {
        return getSelectedCurrency();
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public AddressInfo getSelectedAddressInfo() {
        // The chosen address's country wins over the current country; if both are null, the result
        // is null.
        return selectedAddressInfo != null ? selectedAddressInfo : currentCountry;
    }

    /** Each language code of the store with its position in languageCodes. */
    public HashMap<String, Integer> getLanguagesIndex() {
        HashMap<String, Integer> index = new HashMap<>();
        // A repeated code keeps its last position: [en, de, en] maps en to 2.
        for (int i = 0; i < languageCodes.size(); i++) index.put(languageCodes.get(i), i);
        return index;
    }

    public HashMap<String, Integer> getMenuIdMap() {
        return menuIdMap;
    }

    public ArrayList<com.belrito.base.model.Item> getRecentProducts() {
        // The live list is returned, so changes by callers are seen app-wide.
        return recentProducts;
    }

    public ArrayList<com.belrito.base.model.Item> getRecentlyViewedProducts() {
        return getRecentProducts();
    }

    // --- request headers of the maker's API ---

    private PackageInfo packageInfo() {
        try {
            // Any failure yields null, and the callers then report an empty string.
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public String getBundleId() {
        return getPackageName();
    }

    public String getBundleVersion() {
        PackageInfo info = packageInfo();
        // versionCode as a decimal string, such as "42"; "" when the package info is missing.
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public String getLocale() {
        Locale locale = CommonFunctions.getLocale();
        // For example "en-US", or "en" when the locale has no country.
        return locale.getLanguage() + (TextUtils.isEmpty(locale.getCountry()) ? "" : "-" + locale.getCountry());
    }

    public String getZone() {
        return TimeZone.getDefault().getID();
    }

    /** A random id for this installation, kept in the pref visitorDeviceId. */
    public String getVisitorDeviceId() {
        String id = sharedPreferences.getString("visitorDeviceId", null);
        // Made once per installation and reused afterwards. apply writes in the background, and
        // the value is returned at once.
        if (id == null) {
            id = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("visitorDeviceId", id).apply();
        }
        return id;
    }

    public String getShopifyApiNumber() {
        return GraphClient.API_VERSION;
    }

    // --- local reminder pushes (WelcomePushWorker, AbandonWorker) ---

    /** WorkManager starts on first use with its default configuration (the app declares no initializer). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /**
     * Enqueues the reminder push of each campaign the stored config has on, repeating every getFrequency() hours
     * (WorkManager's shortest period is 15 minutes); a campaign already scheduled takes a changed frequency, one that
     * is off (or has no frequency) is cancelled.
     */
    public void schedulePushes() {
        // Each campaign has its own unique work name, so the two schedules never replace each
        // other.
        schedulePush("welcomePush", WelcomePushWorker.class, RealmQueries.queryWelcomePushProduct());
        schedulePush("abandonCart", AbandonWorker.class, RealmQueries.queryAbandonCartProduct());
    }

    private void schedulePush(String name, Class<? extends ListenableWorker> worker, ProductAttributes campaign) {
        Double hours = campaign == null ? null : campaign.getFrequency();
        // No campaign or no frequency cancels any schedule under that name.
        if (hours == null) {
            WorkManager.getInstance(this).cancelUniqueWork(name);
            return;
        }
        // Hours are rounded to whole minutes: 1.5 gives 90 and 0.1 gives 6. WorkManager raises any
        // period under 15 minutes to 15.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(worker, Math.round(hours * 60), TimeUnit.MINUTES).build();
        // UPDATE keeps a schedule already under this name and gives it the new period, rather than
        // adding a second one.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request);
    }
}
