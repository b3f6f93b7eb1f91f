package io.swagger.client.model;

import com.belrito.base.model.ContactLink;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * The store's configuration as the app loads it at start: the shop and its Storefront access, the
 * theme, menus, integrations, pages, footer elements, plain settings (feature switches) and the local push
 * campaigns.
 */
public class ApplicationConfigInitialDataDto {
    /**
     * Each field stays null when its key is missing from the JSON, because Gson sets only the keys
     * that are present.
     */
    @SerializedName("applicationId")
    private String applicationId = null;

    @SerializedName("storeName")
    private String storeName = null;

    @SerializedName("shopDomain")
    private String shopDomain = null;

    @SerializedName("storefrontAccessToken")
    private String storefrontAccessToken = null;

    @SerializedName("websiteUrl")
    private String websiteUrl = null;

    @SerializedName("logoUrl")
    private String logoUrl = null;

    @SerializedName("currency")
    private String currency = null;

    @SerializedName("locale")
    private String locale = null;

    @SerializedName("timezone")
    private String timezone = null;

    @SerializedName("contactEmail")
    private String contactEmail = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("theme")
    private ThemeConfigDTO theme = null;

    /**
     * Missing lists stay null rather than empty, so callers must check for null.
     */
    @SerializedName("menus")
    private List<MenuDto> menus = null;

    @SerializedName("integrations")
    private List<IntegrationDto> integrations = null;

    @SerializedName("pages")
    private List<PageDto> pages = null;

    @SerializedName("footerElements")
    private List<FooterElementDto> footerElements = null;

    /**
     * Values are read as strings, so a JSON true or 5 becomes "true" or "5". An object value fails
     * parsing and arrives as an ApiException.
     */
    @SerializedName("settings")
    private Map<String, String> settings = null;

    @SerializedName("pushCampaigns")
    private List<PushCampaignDto> pushCampaigns = null;

    /** The checkout's field rules (firstName, lastName, phone: REQUIRED, OPTIONAL or DISABLED), kept in the stored
     * config (LiveConfigActivity.saveConfig) for AppSettings. */
    @SerializedName("checkout")
    private Map<String, String> checkout = null;

    /** How the basket's lines name their store (the model's storeNameEnabled and attributeEnabled). */
    @SerializedName("productDetails")
    private com.belrito.base.model.ProductDetails productDetails = null;

    /** The basket's widgets under its lines or when it is empty (AppSettings.homePage). */
    @SerializedName("homePage")
    private com.belrito.base.model.PageSetting homePage = null;

    /** The store's languages (codes such as "en" or "pt-BR"), its default first. */
    @SerializedName("languages")
    private List<String> languages = null;

    /** The contact links of the fast-action bar, as the app stores them. */
    @SerializedName("contactLink")
    private ContactLink contactLink = null;

    public String getApplicationId() {
        return applicationId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getShopDomain() {
        return shopDomain;
    }

    public String getStorefrontAccessToken() {
        return storefrontAccessToken;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLocale() {
        return locale;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getPhone() {
        return phone;
    }

    public ThemeConfigDTO getTheme() {
        return theme;
    }

    /**
     * Returns the list itself, so changes made by the caller change this object.
     */
    public List<MenuDto> getMenus() {
        return menus;
    }

    public List<IntegrationDto> getIntegrations() {
        return integrations;
    }

    public List<PageDto> getPages() {
        return pages;
    }

    public List<FooterElementDto> getFooterElements() {
        return footerElements;
    }

    public Map<String, String> getSettings() {
        return settings;
    }

    public List<PushCampaignDto> getPushCampaigns() {
        return pushCampaigns;
    }

    public com.belrito.base.model.ProductDetails getProductDetails() {
        return productDetails;
    }

    public com.belrito.base.model.PageSetting getHomePage() {
        return homePage;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public ContactLink getContactLink() {
        return contactLink;
    }

    @Override
    public String toString() {
        // Only storeName, shopDomain, theme and menus are printed; the other fields never appear
        // in this text.
        StringBuilder sb = new StringBuilder("class ApplicationConfigInitialDataDto {\n");
        sb.append("    storeName: ").append(Y(storeName)).append("\n");
        sb.append("    shopDomain: ").append(Y(shopDomain)).append("\n");
        sb.append("    theme: ").append(Y(theme)).append("\n");
        sb.append("    menus: ").append(Y(menus)).append("\n");
        return sb.append("}").toString();
    }

    /** The value's text with every line after the first indented by four spaces. */
    public String Y(Object o) {
        // Nested output lines up under its key: "a\nb" becomes "a\n    b", and null becomes
        // "null".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
