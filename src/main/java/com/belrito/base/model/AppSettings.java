package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

/**
 * Realm entity for store-wide settings keyed by settingId; accessors are named by the proxy
 * interface, not by field, so pair getter and setter by the field they touch.
 */
public class AppSettings extends RealmObject implements io.realm.s2_2 {

    @PrimaryKey
    public String settingId;
    public String locale;
    public String timezone;
    public String storeName;
    public String storeCode;
    public String contactEmail;
    public String phone;
    public String address;
    public String storeUrl;
    public String logoUrl;
    public Date createDate;
    /**
     * Link to another Realm object; null means no plan is attached.
     */
    public PriceRange plan;
    public Date updateDate;
    public Boolean active;
    public String faviconUrl;
    public String footerText;
    public String currency;
    /** The store's config as the maker's API gave it (JSON), applied by CommonFunctions.applyConfig. */
    public String configValue;
    public String websiteUrl;
    public boolean chatEnabled;

    public String getConfigValue() {
        return configValue;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    // Accessors of the Realm proxy interface
    @Override
    public void F8(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public void Gc(String currency) {
        this.currency = currency;
    }

    @Override
    public void K0(PriceRange plan) {
        this.plan = plan;
    }

    @Override
    public String O3() {
        return faviconUrl;
    }

    @Override
    public void P6(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public void Pc(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String S0() {
        return storeName;
    }

    @Override
    public void V5(String faviconUrl) {
        this.faviconUrl = faviconUrl;
    }

    @Override
    public void Zd(String footerText) {
        this.footerText = footerText;
    }

    @Override
    public String a() {
        return settingId;
    }

    @Override
    public void b(String settingId) {
        this.settingId = settingId;
    }

    /**
     * Returns phone, not a generic code; c and d map to phone here.
     */
    @Override
    public String c() {
        return phone;
    }

    @Override
    public void c7(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    @Override
    public void d(String phone) {
        this.phone = phone;
    }

    @Override
    public void f1(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public Date i() {
        return createDate;
    }

    @Override
    public Date j() {
        return updateDate;
    }

    @Override
    public void k(Date updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public String k7() {
        return timezone;
    }

    @Override
    public Boolean l() {
        return active;
    }

    @Override
    public void m(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public String m5() {
        return logoUrl;
    }

    @Override
    public void o(Boolean active) {
        this.active = active;
    }

    @Override
    public void o1(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String p9() {
        return storeCode;
    }

    /**
     * q returns address and r sets it; these short names match other models but touch different
     * fields.
     */
    @Override
    public String q() {
        return address;
    }

    @Override
    public PriceRange q0() {
        return plan;
    }

    @Override
    public void r(String address) {
        this.address = address;
    }

    @Override
    public String r5() {
        return currency;
    }

    /**
     * s6 and Zd form the getter and setter pair for footerText.
     */
    @Override
    public String s6() {
        return footerText;
    }

    @Override
    public String t1() {
        return contactEmail;
    }

    @Override
    public void t3(String locale) {
        this.locale = locale;
    }

    @Override
    public String va() {
        return storeUrl;
    }

    @Override
    public String x9() {
        return locale;
    }

    /** Whether product badges show (the store's showBadges setting). */
    public Boolean showBadges;

    public Boolean getShowBadges() {
        return showBadges;
    }

    // --- account ---

    /** Whether customers may ask the store to delete their account (the config's settings.accountDeletionEnabled). */
    public boolean isAccountDeletionEnabled() {
        try {
            org.json.JSONObject settings = new org.json.JSONObject(configValue).optJSONObject("settings");
            return settings != null && "true".equals(settings.optString("accountDeletionEnabled"));
        } catch (org.json.JSONException | NullPointerException e) {
            return false;
        }
    }

    // --- catalog ---

    /** Whether the category lists show the quick sort bar (the store's config). */
    public Boolean quickSortEnabled;

    public boolean isQuickSortEnabled() {
        return Boolean.TRUE.equals(quickSortEnabled);
    }

    /** Whether the store's chat (SHOPNEY_MESSAGE contact links) is on. */
    public boolean V6() {
        return isChatEnabled();
    }

    // --- basket (checkout) ---

    /** The cart page's settings: the widgets the basket shows under its lines or when empty. */
    public PageSetting homePage;

    public PageSetting getHomePage() {
        return homePage;
    }

    public String getStoreName() {
        return storeName;
    }

    // --- product detail settings (detail): the stored config's "settings" map and theme ---

    private org.json.JSONObject storedConfig() {
        try {
            return new org.json.JSONObject(configValue == null ? "{}" : configValue);
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }

    /** A value of the config's settings map, or null. */
    public String getConfigSetting(String key) {
        org.json.JSONObject settings = storedConfig().optJSONObject("settings");
        return settings == null || settings.isNull(key) ? null : settings.optString(key);
    }

    private boolean configFlag(String key, boolean unset) {
        String value = getConfigSetting(key);
        return value == null ? unset : "true".equals(value);
    }

    public boolean isQuantityHidden() {
        return configFlag("quantityHidden", false);
    }

    /** The product screen's feedback row shows only with this setting on. */
    public boolean isProductCountHidden() {
        return configFlag("productCountHidden", false);
    }

    public boolean isProductTabsEnabled() {
        return configFlag("productTabsEnabled", false);
    }

    public boolean isRecentlyViewedEnabled() {
        return configFlag("recentlyViewedEnabled", true);
    }

    public boolean isRecommendedItemsEnabled() {
        return configFlag("recommendedItemsEnabled", true);
    }

    /** The theme's variant selector (BLOCK unless the theme names another). */
    public String getVariantSelectorType() {
        org.json.JSONObject theme = storedConfig().optJSONObject("theme");
        String type = theme == null || theme.isNull("variantSelectorType") ? null : theme.optString("variantSelectorType");
        return type == null || type.isEmpty() ? "BLOCK" : type;
    }

    public String getShopDomain() {
        return storeUrl;
    }

    /** Whether the store's app is on (unless its config turned it off): shop links in web pages open app screens. */
    public boolean isEnabled() {
        return !Boolean.FALSE.equals(active);
    }

    /** The product page's settings (its tabs), or null when the config has none. */
    public ProductPageConfig getProductPageConfig() {
        String json = getConfigSetting("productPage");
        return json == null ? null : new com.google.gson.Gson().fromJson(json, ProductPageConfig.class);
    }

    /** The variant settings as the stored config holds them now (the theme's variant selector), read again. */
    public String refreshVariants() {
        return getVariantSelectorType();
    }

    // --- filters ---

    /** How many products a page of a search provider's list holds (the config's itemsPerPage, else 20, the list page size). */
    public Integer getItemsPerPage() {
        String value = getConfigSetting("itemsPerPage");
        try {
            return value == null ? 20 : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return 20;
        }
    }

    // --- address ---

    /** Whether the checkout's step bar keeps the payment tab in its place (the config's settings). */
    public boolean keepPaymentTabOrder() {
        return configFlag("keepPaymentTabOrder", false);
    }

    /** Whether the store offers pickup in store (the config's settings). */
    public Boolean isPickupEnabled() {
        return configFlag("pickupEnabled", false);
    }

    /** The checkout's first name, last name and phone fields: REQUIRED, OPTIONAL or DISABLED (the config's checkout). */
    public String o5() {
        return checkoutField("firstName");
    }

    public String U2() {
        return checkoutField("lastName");
    }

    public String ia() {
        return checkoutField("phone");
    }

    private String checkoutField(String key) {
        org.json.JSONObject checkout = storedConfig().optJSONObject("checkout");
        return checkout == null || checkout.isNull(key) ? null : checkout.optString(key);
    }

    // --- store ---

    /** The codes of the categories the search filter offers (the config's searchFilterCategories, a JSON list), or null for all. */
    public List<String> getSelectedIds() {
        String json = getConfigSetting("searchFilterCategories");
        return json == null ? null : new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<List<String>>() {}.getType());
    }

    // --- share ---

    /** Whether a shared product carries its store page (the config's settings.shareWebUrl) rather than its app link. */
    public boolean isShareWebUrl() {
        return configFlag("shareWebUrl", false);
    }

    // --- checkout ---

    /** After an order the order-success page opens, unless the config's setting orderSuccessPage is off; then an alert thanks the buyer. */
    public boolean hasOrderSuccessPage() {
        return configFlag("orderSuccessPage", true);
    }
}
