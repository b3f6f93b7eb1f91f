/*
 * Answers feature questions from the integration records stored in Realm, each holding a code, a
 * type and a list of key/value settings. Every lookup goes through RealmQueries.getIntegrations
 * and scans all records, so answers follow whatever was last saved there, and JSON-valued settings
 * are parsed with Gson on each call. matchesConditions and matchesMetafieldCondition evaluate the
 * tag, product type, vendor and metafield rules shared by size charts, pre-orders and badges. The
 * cart helpers read the application's cart edges, mostly looking for the line whose product id
 * equals the route integration's productId setting, and add or remove lines through
 * CategoryService. The currency helpers combine settings with shared preferences and the shop's
 * currency code.
 */
package com.belrito.base.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fatboyindustrial.gsonjodatime.Converters;
import com.fatboyindustrial.gsonjodatime.DateTimeConverter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.belrito.BelritoApplication;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import cart.OrderModels;
import filters.ProductFilterCondition;
import filters.SizeChart;
import prefs.SharedPrefsUtil;
import app.rebuy.rules.BadgeContent;
import app.rebuy.rules.CartButtonConfig;
import app.rebuy.rules.DisplayRule;
import app.rebuy.rules.RecommendationWidget;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Contains the different integrations that are enabled. Each integration has a code (@PrimaryKey) such as "boostsearch",
 * a type such as "search" or "review", and a list of settings.
 */
public class Integration extends RealmObject {


    public static boolean isAdjustEnabled() {
        return hasIntegration("adjust");
    }

    public static boolean isBoostSearchEnabled() {
        return hasIntegration("boostsearch");
    }

    /**
     * No Branch key is set in this build, so this is always false.
     */
    public static boolean isBranchIoEnabled() {
        return hasIntegration("branchio") && !TextUtils.isEmpty("");
    }

    public static boolean isFacebookEnabled() {
        // The CommonFunctions switch takes precedence: when it reports Facebook disabled, a stored
        // fb integration is ignored.
        if (CommonFunctions.isFacebookDisabled())
            return false;
        return hasIntegration("fb");
    }

    public static boolean isGoogleAnalyticsEnabled() {
        return hasIntegration("ga");
    }

    /**
     * No Klaviyo key is set in this build, so this is always false.
     */
    public static boolean isKlaviyoAppEnabled() {
        // Because the empty-key test comes first, the Realm scan for klaviyoApp is skipped
        // entirely.
        return !TextUtils.isEmpty("") && hasIntegration("klaviyoApp");
    }

    public static boolean isLangshopEnabled() {
        return hasIntegration("langshop");
    }

    public static boolean isSearchEnabled() {
        // Matches on the integration's type, not its code, so any provider whose record has type
        // search counts.
        return hasIntegrationType("search");
    }

    public static boolean isSearchaniseEnabled() {
        return hasIntegration("searchanise");
    }

    public static boolean isSearchSpringEnabled() {
        // Needs both the searchspring record and a non-empty searchSpringSiteId setting; a record
        // without a site id counts as disabled.
        return hasIntegration("searchspring") && !TextUtils.isEmpty(getSearchSpringSiteId());
    }

    public static boolean isLoyaltyEnabled() {
        return hasIntegrationType("loyalty");
    }

    public static boolean isTolstoyEnabled() {
        return hasIntegration("tolstoy");
    }

    public static boolean isReviewEnabled() {
        return hasIntegrationType("review");
    }

    public static boolean isAppsFlyerEnabled() {
        return hasIntegration("appsflyer");
    }

    public static boolean isReviewSortEnabled() {
        // getSettingValueByType returns the empty string when no review integration has the key,
        // and Boolean.valueOf turns anything other than a case-insensitive "true" into false.
        return getSettingValueByType("review", "sortEnabled") != null ? Boolean.valueOf(getSettingValueByType("review", "sortEnabled")) : false;
    }

    public static boolean isProductCountHidden() {
        // Boost Search takes precedence: when its record exists, Searchanise's hide_product_count
        // is never consulted even if that record is present too. A setting that is not stored
        // comes back as the empty string, so the comparison yields false.
        if (Integration.isBoostSearchEnabled()) {


            return getSettingValue("boostsearch", "hide_product_count").equals("true");
        } else {
            if (Integration.isSearchaniseEnabled()) {
                return getSettingValue("searchanise", "hide_product_count").equals("true");
            }
        }

        return false;
    }

    public static boolean isLocalizationEnabled() {
        // True if either localization provider is present; getLanguages depends on this before it
        // lists any language.
        return isWeglotEnabled() || isShopifyLocaleEnabled();
    }

    public static boolean isShopifyFilterEnabled() {
        return hasIntegration("shopifyFilter");
    }

    public static boolean isShopifyLocaleEnabled() {
        // Checked by type, whereas Weglot is checked by its code.
        return hasIntegrationType("shopifylocale");
    }

    public static boolean isMultiCurrencyEnabled() {
        return hasIntegration("shopneymc");
    }

    public static boolean isWeglotEnabled() {
        return hasIntegration("weglot");
    }

    public static boolean isRebuyEnabled() {
        return hasIntegration("rebuy");
    }

    public static boolean hasBadges() {
        // Any non-empty text in the badges setting of the integration coded "badges" is enough;
        // the JSON is not parsed here, so getMatchingBadge can still return null when it fails to
        // read it.
        return !TextUtils.isEmpty(getSettingValue("badges", "badges"));
    }

    public static boolean isRouteEnabled() {
        return hasIntegration("route");
    }

    public static ProductModel getCurrentProduct() {
        // Walks the application's cart lines and takes the first whose product id equals the route
        // productId setting, then loads that line's variant from the default Realm by variant id.
        // Returns null when the cart is null or no line matches; an empty route setting never
        // matches, because empty product ids are skipped before comparing.
        if (BelritoApplication.instance.getCartEdges() != null) {
            for (OrderModels.CartEdge edge : BelritoApplication.instance.getCartEdges()) {
                // Each line's merchandise is cast to ProductVariant, so every cart line is
                // expected to hold a variant.
                String productId = ((OrderModels.ProductVariant) edge.getMerchandise()).getProduct().getId().value;
                if (!TextUtils.isEmpty(productId) && productId.equals(getRouteProductId())) {
                    return RealmQueries.getProductModel(Realm.getDefaultInstance(), ((OrderModels.ProductVariant) edge.getMerchandise()).getId().value);
                }
            }

        }

        return null;
    }

    public static String getCurrentProductId() {
        // Same search as getCurrentProduct, but returns the matching line's variant id directly
        // without a Realm lookup.
        if (BelritoApplication.instance.getCartEdges() != null) {
            for (OrderModels.CartEdge edge : BelritoApplication.instance.getCartEdges()) {
                String productId = ((OrderModels.ProductVariant) edge.getMerchandise()).getProduct().getId().value;
                if (!TextUtils.isEmpty(productId) && productId.equals(getRouteProductId())) {
                    return ((OrderModels.ProductVariant) edge.getMerchandise()).getId().value;

                }
            }

        }

        return null;
    }

    /**
     * Realm primary key, so each code is stored at most once; equals and hashCode compare by it as
     * well.
     */
    @PrimaryKey
    public String code;
    /**
     * Can be null for a record saved without settings.
     */
    @Nullable
    public RealmList<ItemProperty> settings;


    /**
     * Returns the value of the given setting of the integration with the given code, or an empty string.
     */
    public static String getSettingValue(String code, String key) {
        // Scans every stored integration with this code and every setting with this key; there is
        // no break, so if several entries match, the last one read wins. Returns "" when nothing
        // matches, which lets callers compare with equals("true") directly.
        RealmResults<Integration> integrations = RealmQueries.getIntegrations();
        String value = "";
        if (RealmQueries.getIntegrations().size() > 0) {

            for (Integration integration : integrations) {
                if (code.equals(integration.getCode())) {
                    for (ItemProperty property : integration.getSettings()) {
                        if (key.equals(property.getKey())) {
                            value = property.getValue();

                        }
                    }

                }

            }

        }

        return value;
    }


    /**
     * Returns the value of the given setting of the integrations with the given type, or an empty string.
     */
    public static String getSettingValueByType(String type, String key) {
        // Same scan as getSettingValue but keyed on type, so settings from different integrations
        // sharing a type are pooled and the last matching key wins; two review integrations both
        // defining sortEnabled yield the second one's value.
        RealmResults<Integration> integrations = RealmQueries.getIntegrations();
        String value = "";
        if (RealmQueries.getIntegrations().size() > 0) {
            for (Integration integration : integrations) {
                if (type.equals(integration.getType())) {
                    for (ItemProperty property : integration.getSettings()) {
                        if (key.equals(property.getKey())) {
                            value = property.getValue();

                        }
                    }

                }

            }

        }

        return value;
    }


    /**
     * Checks if a specific code exists in the integrations
     */
    public static boolean hasIntegration(String code) {
        // Case-sensitive exact match on code; the scan carries on after a hit, so the result only
        // says whether any record has that code.
        boolean flag = false;
        RealmResults<Integration> integrations = RealmQueries.getIntegrations();
        if (RealmQueries.getIntegrations().size() > 0) {
            for (Integration integration : integrations) {
                if (code.equals(integration.getCode())) {
                    flag = true;
                }

            }

        }

        return flag;
    }

    /**
     * Checks if a specific type exists in the integrations
     */
    public static boolean hasIntegrationType(String type) {
        // A null or empty type is rejected up front, so records whose type is unset are never
        // reported as a match.
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        boolean flag = false;
        RealmResults<Integration> integrations = RealmQueries.getIntegrations();
        if (RealmQueries.getIntegrations().size() > 0) {
            for (Integration integration : integrations) {
                if (type.equals(integration.getType())) {
                    flag = true;
                }

            }

        }

        return flag;
    }

    public static String getLanguageCode() {
        // The stored languageCode preference wins; without it the device locale's language is
        // used, e.g. "en" for an English locale.
        return BelritoApplication.instance.sharedPreferences.getString("languageCode", CommonFunctions.getCurrentLocale().getLanguage());
    }



    public static ArrayList<LocalizedTitle> getLanguages() {
        ArrayList<LocalizedTitle> availableLanguages = new ArrayList<>();
        // Returns an empty list unless Weglot or a Shopify locale integration is present and the
        // application holds at least one language code.
        if (Integration.isLocalizationEnabled()) {


            if (BelritoApplication.instance.languageCodes != null && !BelritoApplication.instance.languageCodes.isEmpty()) {


                for (String languageCode : BelritoApplication.instance.languageCodes) {

                    LocalizedTitle localizedTitle = new LocalizedTitle();

                    Locale currentLocale = null;
                    // A code such as "pt-BR" becomes language "pt" with country "BR"; "fr" or an
                    // empty code becomes a language-only Locale. Only the first two
                    // hyphen-separated parts are used.
                    if (TextUtils.isEmpty(languageCode) || !languageCode.contains("-")) {
                        currentLocale = new Locale(languageCode);
                    } else {
                        currentLocale = new Locale(languageCode.split("-")[0], languageCode.split("-")[1]);
                    }

                    localizedTitle.setLangCode(languageCode);
                    // TitleEn names the language in English and TitleOrg in the language itself,
                    // e.g. "German" and "Deutsch" for "de".
                    localizedTitle.setTitleEn(currentLocale.getDisplayLanguage(new Locale("en")));
                    localizedTitle.setTitleOrg(currentLocale.getDisplayLanguage(currentLocale));
                    availableLanguages.add(localizedTitle);
                }

            }
        }
        return availableLanguages;

    }

    public static ArrayList<CountryConfig> getEnabledCurrencies() {

        // Anonymous subclass so Gson keeps the generic element type CountryConfig at runtime.
        final Type type = new TypeToken<ArrayList<CountryConfig>>() {
        }.getType();
        Locale englishLocal = new Locale("en");

        // The enabledCurrencies setting holds a JSON array of CountryConfig; the result can be
        // null and is returned as such, which getCountryDefaultCurrency guards against.
        ArrayList<CountryConfig> currencies = new Gson().fromJson(Integration.getSettingValue("shopneymc", "enabledCurrencies"), type);
        // Shop info is required because the removal below compares against its currency code.
        if (currencies != null && !currencies.isEmpty() && BelritoApplication.instance.shopInfo != null) {
            CountryConfig myCountryConfig = null;
            for (CountryConfig config : currencies) {
                // Lowercasing with an English locale keeps the comparison independent of the
                // device language, e.g. Turkish dotted and dotless i. The shop's own currency is
                // located here and removed below so the list holds only alternatives; one entry is
                // removed even if several configs match.
                if (config.getIsoName().toLowerCase(englishLocal).equals(BelritoApplication.instance.shopInfo.currencyCode.toLowerCase(englishLocal))) {
                    myCountryConfig = config;
                }
            }
            if (myCountryConfig != null) {
                currencies.remove(myCountryConfig);
            }
        }

        return currencies;
    }

    public static String getSelectedMultiCurrencyCode() {
        BelritoApplication application = BelritoApplication.instance;
        // Falls back to the shop's currency code until a currency has been chosen;
        // clearMultiCurrency removes the stored choice to restore this default.
        return application.sharedPreferences.getString("shopneyMCSelectedCurrencyCode", application.getShopInfo().currencyCode);
    }

    /**
     * Replaces the fractional part of the amount by the value of the first rule whose range contains it.
     */
    public static Summary getRoundedPrice(double totalSumAmount, List<CountryConfig.Rule> conditions, int krepCount) {
        // Summary.instance is created once and reused, so every call overwrites the same object; a
        // caller still holding an earlier result sees its count and amount change.
        if (Summary.instance == null) {
            Summary.instance = new Summary();
        }

        Summary summary = Summary.instance;
        summary.count = krepCount;
        // Casting to int truncates toward zero. Example: 12.37 gives wholeNum 12.0 and a fraction
        // of about 0.37; with a rule of min 0.0, max 0.5 and roundedValue 0.49 the amount becomes
        // 12.49. A whole or negative amount has no positive fraction and comes back unchanged.
        double wholeNum = (int) totalSumAmount;
        double fraction = totalSumAmount - wholeNum;
        if (fraction > 0.0) {
            for (CountryConfig.Rule rule : conditions) {
                // Both bounds are exclusive, so a fraction equal to min or max skips the rule; the
                // first matching rule in list order wins, and its count replaces krepCount unless
                // that count is null.
                if ((fraction > rule.getMin() && fraction < rule.getMax())) {
                    fraction = rule.getRoundedValue();
                    summary.count = rule.getCount() != null ? rule.getCount() : krepCount;
                    break;
                }
            }
        }
        summary.amount = wholeNum + fraction;
        return summary;
    }

    public static void clearMultiCurrency() {
        // Removes the chosen currency so getSelectedMultiCurrencyCode falls back to the shop
        // currency.
        SharedPrefsUtil.removeKey(BelritoApplication.instance.sharedPreferences, "shopneyMCSelectedCurrencyCode");


    }

    public static void notifyMultiCurrencyChanged() {
        // Only removes the shopneyMCChanged key; nothing else is written or signalled.
        SharedPrefsUtil.removeKey(BelritoApplication.instance.sharedPreferences, "shopneyMCChanged");

    }

    public static void setMultiCurrency(String currencyCode, ResponseCallback responseCallback) {
        // Works on the cart line holding the route product, whatever the parameter name suggests;
        // without cart edges nothing happens and the callback is never called.
        if (BelritoApplication.instance.getCartEdges() != null) {
            boolean isProductFound = false;
            String firstVariantCode = "";
            String cartItemId = "";
            for (OrderModels.CartEdge edge : BelritoApplication.instance.getCartEdges()) {
                // No break, so if several lines hold the route product, the last one's line id and
                // variant id are kept.
                if (((OrderModels.ProductVariant) edge.getMerchandise()).getProduct().getId().value.equals(getRouteProductId())) {
                    isProductFound = true;
                    cartItemId = edge.getId().value;
                    firstVariantCode = ((OrderModels.ProductVariant) edge.getMerchandise()).getId().value;


                }
            }

            if (isProductFound) {

                // A different variant of the route product is in the cart: its line is removed,
                // with the requested code and callback handed to TaggedLogger. If the same variant
                // is already there, the callback gets false at once and the cart is left
                // untouched.
                if (!currencyCode.equals(firstVariantCode)) {
                    CategoryService.removeCartLine(null, cartItemId, new TaggedLogger(currencyCode,responseCallback));

                } else {
                    responseCallback.onResponse(false);

                }
            } else {

                // No route line yet, so the requested variant is added with quantity 1.
                CategoryService.addToCart(currencyCode, 1, responseCallback);

            }

        }
    }

    @Nullable
    public RealmList<ItemProperty> getSettings() {
        return settings;
    }


    public void setSettings(@Nullable RealmList<ItemProperty> settings) {
        this.settings = settings;
    }


    /**
     * Returns the code of the integration, e.g. boostsearch.
     */

    public String getCode() {
        return code;
    }


    public void setCode(String code) {
        this.code = code;
    }


    /**
     * Groups integrations by purpose; hasIntegrationType and getSettingValueByType match on it
     * rather than on code.
     */
    public String type;


    public String getType() {
        return type;
    }


    public void setType(String type) {
        this.type = type;
    }

    public static String getRouteProductId() {
        return getSettingValue("route", "productId");
    }

    /** Whether the cart line is the Route protection's, which the basket hides. */
    public static boolean isProtectionLine(OrderModels.CartEdge line) {
        // isRouteEnabled is tested first, so with no route integration the cart line is not
        // inspected at all.
        return isRouteEnabled() && line.getMerchandise().getProduct().getId().value.equals(getRouteProductId());
    }

    public static String getSearchSpringSiteId() {
        return getSettingValue("searchspring", "searchSpringSiteId");
    }

    public static String getFacebookAppId() {
        return getSettingValue("fb", "facebookAppId");
    }

    public static String getSearchaniseApiKey() {
        return getSettingValue("searchanise", "api_key");
    }


    public static int getImageUploadLimit() {
        // Parsed as a double and truncated, so "5" or "5.0" gives 5 and "2.9" gives 2; an empty
        // setting gives 0, while non-numeric text throws NumberFormatException.
        return getSettingValueByType("review", "imageUploadLimit") != null && !TextUtils.isEmpty(getSettingValueByType("review", "imageUploadLimit")) ? (int) Double.parseDouble(getSettingValueByType("review", "imageUploadLimit")) : 0;

    }

    public static boolean isSearchaniseSoldOutHidden() {
        // Exact, case-sensitive comparison with "true", so "TRUE" or an absent setting means
        // sold-out products are not hidden.
        return getSettingValue("searchanise", "hide_soldout_products").equals("true");
    }


    public static boolean isSoldOutHidden() {
        // Reads Boost Search's setting only; Searchanise's equivalent is read by
        // isSearchaniseSoldOutHidden.
        return getSettingValue("boostsearch", "hide_soldout_products").equals("true");
    }

    public static String getWeglotApiKey() {
        return getSettingValue("weglot", "weglotAPIKey");
    }


    public static boolean isSaEnabled() {
        return hasIntegration("sa");
    }


    public static SizeChart getMatchingSizeChart(Item item) {
        if (item == null) {
            return null;
        }
        // The search is skipped only when the item has exactly one variant whose first selected
        // option has an empty value; any other shape, including null variants or options, goes on
        // to match size charts.
        if (item.getVariants() == null || item.getVariants().size() != 1 ||
                item.getVariants().get(0).getSelectedOptions() == null || item.getVariants().get(0).getSelectedOptions().size() <= 0 || !TextUtils.isEmpty(item.getVariants().get(0).getSelectedOptions().get(0).getValue())) {
            String sizeChartsString = getSettingValueByType("sizechart", "sizeCharts");
            ArrayList<SizeChart> sizeCharts = new ArrayList<>();
            if (!TextUtils.isEmpty(sizeChartsString)) {

                try {
                    final Type sizechartType = new TypeToken<ArrayList<SizeChart>>() {
                    }.getType();

                    GsonBuilder builder = new GsonBuilder();
                    // Registers Joda DateTime conversion so date fields in the size chart JSON can
                    // be read; any parse failure makes the method return null.
                    builder.registerTypeAdapter(Converters.DATE_TIME_TYPE, new DateTimeConverter());
                    Gson gson = builder.create();


                    sizeCharts = gson.fromJson(sizeChartsString, sizechartType);

                } catch (Exception e) {
                    return null;
                }
            }

            if (sizeCharts != null && sizeCharts.size() != 0) {
                // When a kiwi integration exists, the first chart is returned without checking its
                // conditions.
                if (hasIntegration("kiwi")) {
                    return sizeCharts.get(0);
                }
                for (SizeChart sizeChart : sizeCharts) {
                    // No product model is passed, so conditions on product-variant metafields
                    // always add false here.
                    if (Integration.matchesConditions(item, null, sizeChart.getConditions(), sizeChart.getConditionMatch())) {
                        return sizeChart;
                    }
                }
            }
        }

        return null;
    }

    @SuppressLint("SuspiciousIndentation")
    public static CartButtonConfig getMatchingPreOrder(Item item, @Nullable ProductModel productModel) {
        if (item == null) {
            return null;
        }
        // Pre-order buttons come from the pre-order integration's preOrders JSON, read with the
        // same DateTime-aware Gson as size charts; unreadable JSON returns null.
        String preOrderString = getSettingValue("pre-order", "preOrders");
        ArrayList<CartButtonConfig> preOrders = new ArrayList<>();
        if (!TextUtils.isEmpty(preOrderString)) {

            try {
                final Type buttonType = new TypeToken<ArrayList<CartButtonConfig>>() {
                }.getType();

                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(Converters.DATE_TIME_TYPE, new DateTimeConverter());
                Gson gson = builder.create();

                preOrders = gson.fromJson(preOrderString, buttonType);

            } catch (Exception e) {
                return null;


            }
        }

        if (preOrders != null && preOrders.size() != 0) {
            for (CartButtonConfig preOrder : preOrders) {
                // The product model is passed through so variant metafield conditions can be
                // tested; the first matching config in list order wins.
                if (Integration.matchesConditions(item, productModel, preOrder.getConditions(), preOrder.getConditionType())) {
                    return preOrder;
                }
            }
        }


        return null;
    }

    /**
     * Evaluates each condition against the item into a list of booleans, then combines them: "ALL"
     * needs at least one entry and no false, any other conditionMatch needs at least one true. A
     * null list gives false, an empty list gives true. Unknown columns or relations add no entry,
     * so they neither pass nor block; if no entry is added at all, the result is false.
     */
    public static boolean matchesConditions(Item item, @Nullable ProductModel productModel, ArrayList<ProductFilterCondition> conditions, String conditionMatch) {
        ArrayList<Boolean> conditionMatches = new ArrayList<>();
        if (conditions == null) {
            return false;
        }


        if (conditions.size() > 0) {
            for (ProductFilterCondition condition : conditions) {
                // Tag rules: equal, not_equal and contains ignore case, starts_with and ends_with
                // do not. A null tag list makes not_equal true and every other tag relation false.
                if ("product_tag".equals(condition.getColumn())) {
                    if ("not_equal".equals(condition.getRelation())) {

                        // Starts true and turns false only if some tag equals the value ignoring
                        // case; e.g. tags [sale, new] with value "Sale" give false.
                        boolean flag = true;
                        if (item.getTags() != null) {
                            for (String tag : item.getTags()) {
                                if (condition.getValue() != null && condition.getValue().equalsIgnoreCase(tag)) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                        conditionMatches.add(flag);

                    } else if ("equal".equals(condition.getRelation())) {
                        boolean flag = false;
                        if (item.getTags() != null) {
                            for (String tag : item.getTags()) {
                                if (condition.getValue() != null && condition.getValue().equalsIgnoreCase(tag)) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        conditionMatches.add(flag);

                    } else if ("starts_with".equals(condition.getRelation())) {
                        boolean flag = false;
                        if (item.getTags() != null) {
                            for (String tag : item.getTags()) {
                                if (!TextUtils.isEmpty(tag) && condition.getValue() != null && (tag.startsWith(condition.getValue()))) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        conditionMatches.add(flag);

                    } else if ("ends_with".equals(condition.getRelation())) {
                        boolean flag = false;
                        if (item.getTags() != null) {
                            for (String tag : item.getTags()) {
                                if (!TextUtils.isEmpty(tag) && condition.getValue() != null && (tag.endsWith(condition.getValue()))) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        conditionMatches.add(flag);


                    } else if ("contains".equals(condition.getRelation())) {
                        boolean flag = false;
                        if (item.getTags() != null) {
                            for (String tag : item.getTags()) {
                                if (!TextUtils.isEmpty(tag) && condition.getValue() != null && (tag.toLowerCase().contains(condition.getValue().toLowerCase()))) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        conditionMatches.add(flag);


                    } else if ("does_not_contain".equals(condition.getRelation())) {
                        // True as soon as one tag is empty or lacks the value; e.g. tags [sale,
                        // summer] with value "sale" give true because "summer" lacks it. Only when
                        // every tag contains the value, or the tag list is null or empty, does it
                        // add false.
                        boolean flag = false;
                        if (item.getTags() != null) {
                            for (String tag : item.getTags()) {
                                if (TextUtils.isEmpty(tag)) {
                                    flag = true;
                                    break;
                                } else if (!TextUtils.isEmpty(tag) && condition.getValue() != null && (tag.toLowerCase().contains(condition.getValue().toLowerCase()))) {

                                } else {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        conditionMatches.add(flag);

                    } else if ("is_unknown".equals(condition.getRelation())) {
                        // True only when at least one tag is empty.
                        boolean flag = false;
                        if (item.getTags() != null) {
                            for (String tag : item.getTags()) {
                                if (TextUtils.isEmpty(tag)) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        conditionMatches.add(flag);

                    } else if ("has_any_value".equals(condition.getRelation())) {
                        boolean flag = false;
                        if (item.getTags() != null) {
                            for (String tag : item.getTags()) {
                                if (!TextUtils.isEmpty(tag)) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        conditionMatches.add(flag);

                    }

                } else if ("product_type".equals(condition.getColumn())) {
                    // Product type and vendor follow the same rules: a null condition value makes
                    // not_equal and does_not_contain true, and an empty field makes
                    // does_not_contain and is_unknown true.
                    if ("not_equal".equals(condition.getRelation())) {

                        if (condition.getValue() != null && condition.getValue().equalsIgnoreCase(item.getProductType())) {
                            conditionMatches.add(false);
                        } else {
                            conditionMatches.add(true);
                        }

                    } else if ("equal".equals(condition.getRelation())) {

                        if (condition.getValue() != null && condition.getValue().equalsIgnoreCase(item.getProductType())) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }

                    } else if ("starts_with".equals(condition.getRelation())) {

                        // As with tags, starts_with and ends_with compare case-sensitively, while
                        // contains lowercases both sides first.
                        if (!TextUtils.isEmpty(item.getProductType()) && condition.getValue() != null && (item.getProductType().startsWith(condition.getValue()))) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }

                    } else if ("ends_with".equals(condition.getRelation())) {
                        if (!TextUtils.isEmpty(item.getProductType()) && condition.getValue() != null && (item.getProductType().endsWith(condition.getValue()))) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }


                    } else if ("contains".equals(condition.getRelation())) {
                        if (!TextUtils.isEmpty(item.getProductType()) && condition.getValue() != null && (item.getProductType().toLowerCase().contains(condition.getValue().toLowerCase()))) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }


                    } else if ("does_not_contain".equals(condition.getRelation())) {
                        if (TextUtils.isEmpty(item.getProductType())) {
                            conditionMatches.add(true);
                        } else if (!TextUtils.isEmpty(item.getProductType()) && condition.getValue() != null && (item.getProductType().toLowerCase().contains(condition.getValue().toLowerCase()))) {
                            conditionMatches.add(false);
                        } else {
                            conditionMatches.add(true);
                        }

                    } else if ("is_unknown".equals(condition.getRelation())) {
                        if (TextUtils.isEmpty(item.getProductType())) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }

                    } else if ("has_any_value".equals(condition.getRelation())) {
                        if (!TextUtils.isEmpty(item.getProductType())) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }

                    }
                } else if ("vendor".equals(condition.getColumn())) {
                    if ("not_equal".equals(condition.getRelation())) {

                        if (condition.getValue() != null && condition.getValue().equalsIgnoreCase(item.getVendor())) {
                            conditionMatches.add(false);
                        } else {
                            conditionMatches.add(true);
                        }

                    } else if ("equal".equals(condition.getRelation())) {

                        if (condition.getValue() != null && condition.getValue().equalsIgnoreCase(item.getVendor())) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }

                    } else if ("starts_with".equals(condition.getRelation())) {

                        if (!TextUtils.isEmpty(item.getVendor()) && condition.getValue() != null && (item.getVendor().startsWith(condition.getValue()))) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }

                    } else if ("ends_with".equals(condition.getRelation())) {


                        if (!TextUtils.isEmpty(item.getVendor()) && condition.getValue() != null && (item.getVendor().endsWith(condition.getValue()))) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }


                    } else if ("contains".equals(condition.getRelation())) {

                        if (!TextUtils.isEmpty(item.getVendor()) && condition.getValue() != null && (item.getVendor().toLowerCase().contains(condition.getValue().toLowerCase()))) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }


                    } else if ("does_not_contain".equals(condition.getRelation())) {

                        if (TextUtils.isEmpty(item.getVendor())) {
                            conditionMatches.add(true);
                        } else if (!TextUtils.isEmpty(item.getVendor()) && condition.getValue() != null && (item.getVendor().toLowerCase().contains(condition.getValue().toLowerCase()))) {
                            conditionMatches.add(false);
                        } else {
                            conditionMatches.add(true);
                        }


                    } else if ("is_unknown".equals(condition.getRelation())) {

                        if (TextUtils.isEmpty(item.getVendor())) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }

                    } else if ("has_any_value".equals(condition.getRelation())) {

                        if (!TextUtils.isEmpty(item.getVendor())) {
                            conditionMatches.add(true);
                        } else {
                            conditionMatches.add(false);
                        }

                    }

                } else if ("metafield".equals(condition.getColumn())) {

                    // Variant-owned metafields are read from the product model, all others from
                    // the item; the condition's metafield must be non-null for this column.
                    // Without a product model a variant condition adds false.
                    if ("PRODUCTVARIANT".equalsIgnoreCase(condition.getMetafield().getOwnerType())) {

                        if (productModel != null) {

                            // With no metafields, is_unknown passes and every other relation adds
                            // false.
                            if (productModel.getMetafields() == null || productModel.getMetafields().isEmpty()) {
                                if ("is_unknown".equals(condition.getRelation())) {
                                    conditionMatches.add(true);
                                } else {
                                    conditionMatches.add(false);
                                }
                            } else {
                                // flag stays true unless some metafield has the condition's
                                // namespace and key, and it is added only for is_unknown; other
                                // relations add one entry per matching metafield, or none at all
                                // when no metafield matches.
                                boolean flag = true;
                                for (AttributeValue attributeValue : productModel.getMetafields()) {
                                    flag = matchesMetafieldCondition(conditionMatches, condition, flag, attributeValue);
                                }
                                if ("is_unknown".equals(condition.getRelation())) {
                                    conditionMatches.add(flag);
                                }
                            }

                        } else {
                            conditionMatches.add(false);

                        }


                    } else {
                        if (item.getMetafields() == null || item.getMetafields().isEmpty()) {
                            if ("is_unknown".equals(condition.getRelation())) {
                                conditionMatches.add(true);
                            } else {
                                conditionMatches.add(false);
                            }
                        } else {
                            boolean flag = true;
                            for (AttributeValue attributeValue : item.getMetafields()) {
                                flag = matchesMetafieldCondition(conditionMatches, condition, flag, attributeValue);
                            }
                            if ("is_unknown".equals(condition.getRelation())) {
                                conditionMatches.add(flag);
                            }
                        }

                    }
                }
            }

            // Example: entries [true, false] give false for "ALL" and true for any other match
            // mode.
            if ("ALL".equals(conditionMatch)) {
                if (conditionMatches.size() > 0 && !conditionMatches.contains(false)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (conditionMatches.size() > 0 && conditionMatches.contains(true)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Appends straight into conditionMatches, one entry for each metafield whose namespace and key
     * both equal the condition's; other metafields leave the list and flag untouched. Only
     * is_unknown changes flag, setting it false to record that the field exists. All comparisons
     * go through formatValue.
     */
    public static boolean matchesMetafieldCondition(ArrayList<Boolean> conditionMatches, ProductFilterCondition condition, boolean flag, AttributeValue attributeValue) {
        if (attributeValue.getNamespace().equals(condition.getMetafield().getNamespace()) && attributeValue.getKey().equals(condition.getMetafield().getKey())) {
            if ("not_equal".equals(condition.getRelation())) {

                if (condition.getValue() != null && condition.getValue().equalsIgnoreCase(attributeValue.formatValue())) {
                    conditionMatches.add(false);
                } else {
                    conditionMatches.add(true);
                }

            } else if ("equal".equals(condition.getRelation())) {

                if (condition.getValue() != null && condition.getValue().equalsIgnoreCase(attributeValue.formatValue())) {
                    conditionMatches.add(true);
                } else {
                    conditionMatches.add(false);
                }

            } else if ("starts_with".equals(condition.getRelation())) {

                if (!TextUtils.isEmpty(attributeValue.formatValue()) && condition.getValue() != null && (attributeValue.formatValue().startsWith(condition.getValue()))) {
                    conditionMatches.add(true);
                } else {
                    conditionMatches.add(false);
                }

            } else if ("ends_with".equals(condition.getRelation())) {
                if (!TextUtils.isEmpty(attributeValue.formatValue()) && condition.getValue() != null && (attributeValue.formatValue().endsWith(condition.getValue()))) {
                    conditionMatches.add(true);
                } else {
                    conditionMatches.add(false);
                }


            } else if ("contains".equals(condition.getRelation())) {
                if (!TextUtils.isEmpty(attributeValue.formatValue()) && condition.getValue() != null && (attributeValue.formatValue().toLowerCase().contains(condition.getValue().toLowerCase()))) {
                    conditionMatches.add(true);
                } else {
                    conditionMatches.add(false);
                }


            } else if ("does_not_contain".equals(condition.getRelation())) {

                // An empty value counts as not containing; with a non-empty value, a null
                // condition value adds false here.
                if (TextUtils.isEmpty(attributeValue.formatValue())) {
                    conditionMatches.add(true);
                } else if (condition.getValue() == null || (attributeValue.formatValue().toLowerCase().contains(condition.getValue().toLowerCase()))) {
                    conditionMatches.add(false);
                } else {
                    conditionMatches.add(true);
                }


            } else if ("is_unknown".equals(condition.getRelation())) {

                flag = false;


            } else if ("has_any_value".equals(condition.getRelation())) {

                if (!TextUtils.isEmpty(attributeValue.formatValue())) {
                    conditionMatches.add(true);
                } else {
                    conditionMatches.add(false);
                }

            }
        }
        return flag;
    }


    /**
     * Finds a currency for a country code, first in the country_specific_defaults list, then among
     * the enabled currencies; returns "" when the code is empty or nothing matches. Example: "us"
     * against a default with country "US" and currency "USD" returns "USD".
     */
    public static String getCountryDefaultCurrency(String countryCode) {


        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }

        Locale englishLocal = new Locale("en");
        String defaultCurrency = "";

        ArrayList<CountryCurrency> countryCurrencies;
        try {
            // Uses the named CountryCurrencyListType token; unreadable JSON is caught and treated
            // as an empty list.
            final Type countryCurrencyList = new CountryCurrencyListType().getType();
            countryCurrencies = new Gson().fromJson(Integration.getSettingValue(
                    "shopneymc", "country_specific_defaults"), countryCurrencyList);
        } catch (Exception e) {
            countryCurrencies = new ArrayList<>();
        }


        if (countryCurrencies != null && countryCurrencies.size() > 0) {
            for (CountryCurrency countryConfig : countryCurrencies) {
                // The first matching country wins because of the break; case is ignored through
                // English lowercasing on both sides.
                if (countryCode.toLowerCase(englishLocal).equals(countryConfig.getCountry().toLowerCase(englishLocal))) {
                    defaultCurrency = countryConfig.getCurrency();
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(defaultCurrency)) {

            // This fallback list already lacks the shop's own currency, so that currency is never
            // returned from here.
            ArrayList<CountryConfig> enabledCountryConfigs = Integration.getEnabledCurrencies();
            if (enabledCountryConfigs == null) {
                enabledCountryConfigs = new ArrayList<>();
            }

            for (CountryConfig enabledCountryConfig : enabledCountryConfigs) {
                if (enabledCountryConfig.getCountries() != null && enabledCountryConfig.getCountries().size() > 0) {
                    for (CountryConfig.Country country : enabledCountryConfig.getCountries()) {
                        if (countryCode.toLowerCase(englishLocal).equals(country.getCountryIsoName().toLowerCase(englishLocal))) {
                            defaultCurrency = enabledCountryConfig.getIsoName();

                            // This break leaves only the inner country loop; the outer loop
                            // continues, so a later config listing the same country overwrites the
                            // result and the last such config wins.
                            break;
                        }
                    }
                }
            }

        }
        return defaultCurrency;


    }

    /**
     * Removes the cart line whose variant id equals the given id; if several match, the last
     * line's id is used. With no cart edges or no match, nothing is removed and the callback is
     * never called.
     */
    public static void selectProductById(String googleProductId, ResponseCallback responseCallback) {
        if (BelritoApplication.instance.getCartEdges() != null) {
            String cartItemId = "";
            for (OrderModels.CartEdge edge : BelritoApplication.instance.getCartEdges()) {
                if (((OrderModels.ProductVariant) edge.getMerchandise()).getId().value.equals(googleProductId)) {

                    cartItemId = edge.getId().value;


                }
            }

            if (!TextUtils.isEmpty(cartItemId)) {

                CategoryService.removeCartLine(null, cartItemId, responseCallback);

            }

        }

    }

    public static RecommendationWidget getCartRebuyWidget() {
        final Type type = new TypeToken<ArrayList<RecommendationWidget>>() {
        }.getType();
        ArrayList<RecommendationWidget> widgetList = new ArrayList<>();
        try {
            // Parse errors are swallowed, leaving the list empty so the method returns null.
            ArrayList<RecommendationWidget> widgetArrayList = new Gson().fromJson(Integration.getSettingValue(
                    "rebuy", "widgets"), type);
            if (widgetArrayList != null) {
                widgetList.addAll(widgetArrayList);

            }

        } catch (Exception e) {

        }


        if (!widgetList.isEmpty()) {
            for (RecommendationWidget widget : widgetList) {
                // Returns the first enabled widget placed in the cart; a disabled cart widget is
                // passed over in favour of a later enabled one.
                if (widget.getPlacement().equals("cart")) {
                    if (widget.isEnabled()) {
                        return widget;
                    }


                }
            }
        }

        return null;
    }

    public static RecommendationWidget getPdpRebuyWidget() {

        final Type type = new TypeToken<ArrayList<RecommendationWidget>>() {
        }.getType();
        ArrayList<RecommendationWidget> widgetList = new ArrayList<>();
        try {
            ArrayList<RecommendationWidget> widgetArrayList = new Gson().fromJson(Integration.getSettingValue(
                    "rebuy", "widgets"), type);
            if (widgetArrayList != null) {
                widgetList.addAll(widgetArrayList);

            }

        } catch (Exception e) {

        }
        if (!widgetList.isEmpty()) {
            for (RecommendationWidget widget : widgetList) {
                // Same selection as getCartRebuyWidget but for the pdp placement.
                if (widget.getPlacement().equals("pdp")) {
                    if (widget.isEnabled()) {
                        return widget;
                    }


                }
            }
        }

        return null;
    }


    public static DisplayRule getMatchingBadge(String badgeType, boolean listViewOption, Item item) {
        // Only an explicit false turns badges off; a null showBadges leaves them on.
        if (Boolean.FALSE.equals(RealmQueries.getStoreSettings(Realm.getDefaultInstance()).getShowBadges())) {
            return null;
        }
        if(!Integration.hasBadges()){
            return null;
        }
        String badgeString = Integration.getSettingValue("badges", "badges");
        // Rewrites an empty JSON object label into an empty JSON array before Gson reads the list.
        badgeString = badgeString.replace("\"label\":{}", "\"label\":[]");
        ArrayList<DisplayRule> badges = new ArrayList<>();
        if (!TextUtils.isEmpty(badgeString)) {

            try {
                final Type buttonType = new TypeToken<ArrayList<DisplayRule>>() {
                }.getType();

                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapter(Converters.DATE_TIME_TYPE, new DateTimeConverter());
                Gson gson = builder.create();

                // A parse failure returns null rather than an empty match.
                badges = gson.fromJson(badgeString, buttonType);

            } catch (Exception e) {
                return null;

            }
        }

        if (badges != null && badges.size() != 0) {
            for (DisplayRule badge : badges) {
                String labelType = "";
                if (badge.getContent() != null) {
                    BadgeContent badgeContent = badge.getContent();
                    // The list or detail position, chosen by listViewOption, must equal badgeType;
                    // a badge without content has an empty position and matches only an empty
                    // badgeType.
                    labelType = listViewOption ? badgeContent.getListPosition() : badgeContent.getDetailPosition();
                }
                if (labelType.equals(badgeType)) {
                    if (Integration.matchesConditions(item, null, badge.getConditions(), badge.getConditionType())) {
                        // The first badge with the right position and matching conditions decides:
                        // if the item is sold out and that badge hides on sold out, null is
                        // returned without trying later badges.
                        if (!item.isAvailableForSale() && badge.getContent().getHideOnSoldOut()) {
                            return null;
                        } else {
                            return badge;
                        }
                    }

                }
            }
        }


        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Integration integration = (Integration) o;
        // Identity is the code alone; type and settings are ignored, consistent with hashCode
        // below.
        return this.getCode().equals(integration.getCode());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getCode());
    }

    // The tree's other names for the members above: each calls the one it stands for.

    public static boolean isShopneyMcEnabled() {
        return isMultiCurrencyEnabled();
    }

    public static String getSelectedShopneyCurrencyCode() {
        return getSelectedMultiCurrencyCode();
    }

    public static String getIntegrationValue(String code, String key) {
        return getSettingValue(code, key);
    }

    public static String getSetting(String code, String key) {
        return getSettingValue(code, key);
    }

    public static boolean googleAnalyticsEnabled() {
        return isGoogleAnalyticsEnabled();
    }

    public static boolean isSearchspringActive() {
        return isSearchSpringEnabled();
    }

    public static boolean isSearchaniseActive() {
        return isSearchaniseEnabled();
    }

    public static boolean isBoostCommerceActive() {
        return isBoostSearchEnabled();
    }

    /** Any search integration (Searchspring, Searchanise, Boost) serves the lists. */
    public static boolean isSearchProviderEnabled() {
        // Checks the type "search", so an integration of that type counts whatever its code.
        return isSearchEnabled();
    }

    public static RecommendationWidget getRebuyWidget() {
        // Returns the pdp placement widget, not the cart one.
        return getPdpRebuyWidget();
    }

    /** The code under which the Route (shipping protection) integration's config is stored. */
    public static String getRouteIntegrationKey() {
        return "route";
    }

    /** The variant id of the Route protection line in the cart, or null. */
    public static String getProtectionItem() {
        // Same value as getCurrentProductId: the variant id of the first cart line holding the
        // route product.
        return getCurrentProductId();
    }

    /** Puts the Route protection variant in the cart (replacing another Route variant). */
    public static void addProtection(String variantId, ResponseCallback responseCallback) {
        setMultiCurrency(variantId, responseCallback);
    }

    public static void removeProtection(String variantId, ResponseCallback responseCallback) {
        // Removes the cart line holding exactly this variant id through selectProductById; no
        // route check is made.
        selectProductById(variantId, responseCallback);
    }

    public static void enableCartOption(String variantId, ResponseCallback responseCallback) {
        // Same behaviour as addProtection: both call setMultiCurrency with the variant id.
        setMultiCurrency(variantId, responseCallback);
    }

    public static void disableCartOption(String variantId, ResponseCallback responseCallback) {
        // Same behaviour as removeProtection.
        selectProductById(variantId, responseCallback);
    }

    public static boolean isKlaviyoEnabled() {
        // Checks the code "klaviyo", a separate record from the "klaviyoApp" code read by
        // isKlaviyoAppEnabled.
        return hasIntegration("klaviyo");
    }

    public static boolean isFirebaseEnabled() {
        return hasIntegration("firebase");
    }

    /** Searchanise's setting that hides the stock status facet. */
    public static boolean hidesStockStatusFilter() {
        // Exact "true" comparison; an absent setting reads as "" and gives false.
        return getSettingValue("searchanise", "hide_stock_status_filter").equals("true");
    }

    /** Boost Commerce names its filter fields without brackets (pf_p_price). */
    public static boolean usesUnbracketedFilterKeys() {
        return isBoostCommerceActive();
    }
}
