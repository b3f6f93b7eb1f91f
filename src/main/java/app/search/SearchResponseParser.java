/*
 * Turns JSON search responses from whichever of three search integrations is active into the app's
 * Item, Pagination, FilterGroup/FilterItem and ProductSortOption models, and converts storefront
 * OrderModels facets into the same filter models. Most entry points test the Integration flags in
 * a fixed order and route to a provider-specific helper, so callers need not know which provider
 * answered. The methods are static and keep no state of their own. They read the application's
 * selected currency, stored Realm items for favourite flags, and the Realm settings for page size.
 * Errors are mostly absorbed: parsers return null, an empty string or an empty list instead of
 * throwing, and which one a caller gets differs per method and per provider.
 */
package app.search;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.belrito.BelritoApplication;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemDocument;
import com.belrito.base.model.Media;
import com.belrito.base.model.ProductModel;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import res.StringRes;
import storefront.OrderModels;

/**
 * Holds only static methods and no fields, so every result depends on the arguments, the
 * Integration flags and the application and Realm state read during the call.
 */
public class SearchResponseParser {

    /**
     * Removes backslash escapes from the query syntax characters listed below, one character at a
     * time. It uses literal String.replace, not regex replacement, so for example "a\(b\)" becomes
     * "a(b)". Null or empty input is returned unchanged. Each contains check only skips work,
     * because replace on a string without the target returns the same text.
     */
    public static String unescapeQuery(String query){
        if(TextUtils.isEmpty(query)){
            return query;
        }
        // Each pattern is a two-character Java literal, a backslash followed by the symbol, and it
        // is matched literally.
        if(query.contains("\\+")){
            query = query.replace("\\+", "+");
        }
        if(query.contains("\\-")){
            query = query.replace("\\-", "-");
        }
        if(query.contains("\\=")){
            query = query.replace("\\=", "=");
        }
        if(query.contains("\\&")){
            query = query.replace("\\&", "&");
        }
        if(query.contains("\\|")){
            query = query.replace("\\|", "|");
        }
        if(query.contains("\\>")){
            query = query.replace("\\>", ">");
        }
        if(query.contains("\\!")){
            query = query.replace("\\!", "!");
        }
        if(query.contains("\\(")){
            query = query.replace("\\(", "(");
        }
        if(query.contains("\\)")){
            query = query.replace("\\)", ")");
        }
        if(query.contains("\\{")){
            query = query.replace("\\{", "{");
        }
        if(query.contains("\\}")){
            query = query.replace("\\}", "}");
        }
        if(query.contains("\\[")){
            query = query.replace("\\[", "[");
        }
        if(query.contains("\\]")){
            query = query.replace("\\]", "]");
        }
        if(query.contains("\\^")){
            query = query.replace("\\^", "^");
        }
        if(query.contains("\\\"")){
            query = query.replace("\\\"", "\"");
        }
        if(query.contains("\\~")){
            query = query.replace("\\~", "~");
        }
        if(query.contains("\\*")){
            query = query.replace("\\*", "*");
        }
        if(query.contains("\\?")){
            query = query.replace("\\?", "?");
        }
        if(query.contains("\\:")){
            query = query.replace("\\:", ":");
        }
        if(query.contains("\\\\")){
            query = query.replace("\\\\", "\\");
        }
        if(query.contains("\\,")){
            query = query.replace("\\,", ",");
        }
        return query;
    }

    /**
     * Reads the total hit count as a string from the field the active provider uses:
     * pagination.totalResults, total_product or totalItems. A response without that field gives an
     * empty string, and with no provider active the result is also "". Example:
     * {"pagination":{"totalResults":42}} gives "42". In the first branch, a pagination or
     * totalResults value of the wrong type throws before totalCount is set to the empty string, so
     * the caller gets null.
     */
    public static String parseTotalCount(JSONObject response) {
        String totalCount = null;
        if (Integration.isSearchspringActive()) {
            try {
                if(response.has("pagination")) {
                    JSONObject pagination = response.getJSONObject("pagination");
                    if(pagination.has("totalResults"))
                        return String.valueOf(pagination.getInt("totalResults"));
                }
                totalCount = "";
            } catch (Exception e) {
            }
            return totalCount;
        } else if (Integration.isBoostCommerceActive()) {
            try {
                if(response.has("total_product")) {
                    totalCount = response.get("total_product").toString();
                } else
                    totalCount = "";
            } catch (Exception e) {
            }
            return totalCount;
        } else if (Integration.isSearchaniseActive()) {
            try {
                if(response.has("totalItems")) {
                    totalCount = response.get("totalItems").toString();
                } else
                    totalCount = "";
            } catch (Exception e) {
            }
            return totalCount;
        } else {
            return "";
        }
    }

    /**
     * Returns the spelling suggestion from the active provider's response. It returns an empty
     * string when the suggestion is absent or malformed, or when no provider is active, so callers
     * can test for emptiness instead of null.
     */
    public static String parseDidYouMean(JSONObject response) {
        if (Integration.isSearchspringActive()) {
            try {
                if (response.has("didYouMean")) {
                    JSONObject didYouMean = response.getJSONObject("didYouMean");
                    if (didYouMean.has("query"))
                        return didYouMean.getString("query");
                }
            } catch (Exception ex) {
                // ignore
            }
            return "";
        } else if (Integration.isBoostCommerceActive()) {
            try {
                // Only the first suggestion in the did_you_mean array is used. An empty array or a
                // non-string first entry throws inside the try and yields an empty string.
                if (response.has("did_you_mean")) {
                    JSONArray didYouMean = response.getJSONArray("did_you_mean");
                    return (String) didYouMean.get(0);
                }
            } catch (Exception ex) {
                // ignore
            }
            return "";
        } else if (Integration.isSearchaniseActive()) {
            try {
                if (response.has("correctedQuery")) {
                    // correctedQuery is stringified, so a numeric or JSON-null value returns its
                    // text form rather than an empty string.
                    return response.get("correctedQuery").toString();
                }
            } catch (Exception ex) {
                // ignore
            }
            return "";
        } else
            return "";
    }

    /**
     * Builds grid Items from a search response, dispatching on the active provider. The other two
     * providers go to parseProducts and parseProductsFromItems, which return empty lists on
     * failure. The first branch instead returns null when results is missing or when any product
     * fails to parse, discarding products already parsed. No active provider also gives null.
     */
    public static ArrayList<Item> parseProductList(JSONObject response) {
        if (Integration.isSearchspringActive()) {
            try {
                JSONArray products = response.getJSONArray("results");

                ArrayList<Item> productList = new ArrayList<>();
                for (int i = 0; i < products.length(); i++) {
                    Item gridItem = new Item();
                    JSONObject product = (JSONObject) products.get(i);
                    // Every product field is optional; a missing key leaves the new Item's
                    // default. The uid passes through CommonFunctions.toProductId before it is
                    // stored as the id.
                    if (product.has("uid"))
                        gridItem.setId(CommonFunctions.toProductId(product.getString("uid")));
                    // The thumbnail URL is stored twice: once as the grid thumbnail and once,
                    // through attachThumbnail, as a one-entry media list that replaces any media
                    // on the item. The id is already set at this point, which attachThumbnail
                    // relies on.
                    if (product.has("thumbnailImageUrl")) {
                        gridItem.setThumbnailImageUrl(product.getString("thumbnailImageUrl"));
                        attachThumbnail(product.getString("thumbnailImageUrl"), gridItem);
                    }
                    if (product.has("name"))
                        gridItem.setName(product.getString("name"));
                    // Availability comes from ss_on_sale. The value 1 means available and any
                    // other integer means unavailable. A product without the field counts as
                    // available.
                    if (product.has("ss_on_sale"))
                        gridItem.setAvailable(product.getInt("ss_on_sale") == 1);
                    else
                        gridItem.setAvailable(true);

                    // The sale price and a single ProductModel variant both take the parsed price
                    // and the selected currency code. Variants are attached only inside this
                    // block, so products without a price get no variants.
                    if (product.has("price")) {
                        gridItem.setSalePrice(CommonFunctions.parsePrice(product.getString("price")));
                        gridItem.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);

                        RealmList<ProductModel> prices = new RealmList<>();
                        ProductModel priceModel = new ProductModel();
                        priceModel.setPrice(CommonFunctions.parsePrice(product.getString("price")));
                        priceModel.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);
                        prices.add(priceModel);
                        // With several compare-at prices, the loop replaces maxCompareAtPrice
                        // whenever an entry parses lower, so it ends holding the smallest value.
                        // For example, ["30.00","25.00","40.00"] keeps the value parsed from
                        // "25.00" as both the item's regular price and the variant's compare
                        // price. Entries must be strings, since each is cast to String before
                        // parsing; an empty array throws at the first get and voids the whole
                        // list.
                        if (product.has("variant_compare_at_price")) {
                            JSONArray productCompareAtPrices = product.getJSONArray("variant_compare_at_price");
                            double maxCompareAtPrice = CommonFunctions.parsePrice( (String) productCompareAtPrices.get(0));

                            if(productCompareAtPrices.length() > 1) {
                                for (int j = 0; j < productCompareAtPrices.length(); j++) {

                                    if( maxCompareAtPrice > CommonFunctions.parsePrice( (String) productCompareAtPrices.get(j)) )
                                        maxCompareAtPrice = CommonFunctions.parsePrice( (String) productCompareAtPrices.get(j));

                                }
                            }

                            gridItem.setRegularPrice(maxCompareAtPrice);
                            gridItem.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);

                            priceModel.setComparePrice(maxCompareAtPrice);

                        }
                        gridItem.setVariants(prices);
                    }

                    // Tags are copied only when the array is non-empty, so an empty ss_tags leaves
                    // the item's tags unset rather than empty.
                    if (product.has("ss_tags")) {
                        JSONArray ssTags = product.getJSONArray("ss_tags");
                        if (ssTags.length() > 0) {
                            RealmList<String> tags = new RealmList<>();
                            for (int k = 0; k < ssTags.length(); k++) {
                                tags.add(ssTags.getString(k));
                            }
                            gridItem.setTags(tags);
                        }
                    }

                    productList.add(gridItem);
                }
                return productList;
            } catch (Exception e) {
                return null;
            }
        } else if (Integration.isBoostCommerceActive()) {
            return parseProducts(response);
        } else if (Integration.isSearchaniseActive()) {
            return parseProductsFromItems(response);
        }

        return null;
    }

    // returns an empty list if there are no products or parsing fails
    public static ArrayList<Item> parseProducts(JSONObject response) {

        // The list is only assigned inside the try or its handler. Any exception in any product
        // therefore replaces the products parsed so far with a fresh empty list.
        ArrayList<Item> productList;

        try {
            // A fixed English locale keeps the lower-cased currency code independent of the device
            // locale, which matters because a Turkish locale lowers "I" to a dotless i. With it,
            // "USD" gives keys such as price_min_usd.
            Locale LocaleBylanguage = new Locale("en");
            if(response.has("products")) {
                JSONArray products = response.getJSONArray("products");
                productList = new ArrayList<>();
                for (int i = 0; i < products.length(); i++) {
                    Item gridItem = new Item();
                    JSONObject product = (JSONObject) products.get(i);
                    if (product.has("id"))
                        gridItem.setId(CommonFunctions.toProductId(product.getString("id")));
                    // Images come from the images object when present. Its key "1" becomes the
                    // thumbnail and every key becomes a media entry. Only without that object does
                    // the code fall back to an images_info array, whose first src becomes the
                    // thumbnail and whose entries become image documents. A non-array images_info
                    // is ignored.
                    if (product.has("images")) {
                        if(((JSONObject) product.get("images")).has("1")){
                            gridItem.setThumbnailImageUrl(product.getJSONObject("images").getString("1"));
                        }
                        JSONObject productImages = (JSONObject) product.get("images");
                        attachImagesMap(productImages, gridItem);

                    } else {
                        if (product.has("images_info")) {
                            if (product.get("images_info") instanceof JSONArray) {

                                JSONArray imageDocuments = product.getJSONArray("images_info");
                                if(imageDocuments.length() > 0){
                                    JSONObject productImages = (JSONObject)imageDocuments.get(0);
                                    if(productImages.has("src")){
                                        gridItem.setThumbnailImageUrl(productImages.getString("src"));
                                    }
                                }

                                // attachProductImages also runs for an empty array, in which case
                                // it sets nothing.
                                attachProductImages(imageDocuments, gridItem);
                            }
                        }
                    }
                    if (product.has("title"))
                        gridItem.setName(product.getString("title"));
                    if (product.has("vendor"))
                        gridItem.setVendor(product.getString("vendor"));
                    // A missing available flag counts as in stock. A present non-boolean value
                    // throws and empties the whole result.
                    if (product.has("available"))
                        gridItem.setAvailable(product.getBoolean("available"));
                    else
                        gridItem.setAvailable(true);

                    // The currency-specific minimum price wins, and the plain price_min is read
                    // only when that key is absent or JSON null. org.json's JSONObject.NULL
                    // reports equals(null) as true, which is what these checks detect. Example:
                    // with currency EUR, {"price_min_eur":"19.90","price_min":"21.00"} takes the
                    // sale price from price_min_eur.
                    if (product.has("price_min_" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))
                            && !product.get("price_min_" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage)).equals(null)) {
                        gridItem.setSalePrice(CommonFunctions.parsePrice(product.getString("price_min_" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))));

                        RealmList<ProductModel> prices = new RealmList<>();
                        ProductModel priceModel = new ProductModel();
                        priceModel.setPrice(CommonFunctions.parsePrice(product.getString("price_min_" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))));


                        // The compare-at price uses the same currency-specific key choice as the
                        // sale price in this branch. When it is missing or null, the item's
                        // regular price and the variant's compare price stay unset.
                        if (product.has("compare_at_price_min_" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))
                                && !product.get("compare_at_price_min_" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage)).equals(null)) {
                            gridItem.setRegularPrice(CommonFunctions.parsePrice(product.getString("compare_at_price_min_" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))));
                            priceModel.setComparePrice(CommonFunctions.parsePrice(product.getString("compare_at_price_min_" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))));
                        }
                        gridItem.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);
                        priceModel.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);
                        prices.add(priceModel);
                        gridItem.setVariants(prices);
                    } else {
                        // This branch falls back to the currency-neutral fields. If price_min is
                        // also missing or null, the item gets no prices and no variants.
                        if (product.has("price_min")
                                && !product.get("price_min").equals(null)) {
                            gridItem.setSalePrice(CommonFunctions.parsePrice(product.getString("price_min")));

                            RealmList<ProductModel> prices = new RealmList<>();
                            ProductModel priceModel = new ProductModel();
                            priceModel.setPrice(CommonFunctions.parsePrice(product.getString("price_min")));

                            if (product.has("compare_at_price_min")
                                    && !product.get("compare_at_price_min").equals(null)) {
                                gridItem.setRegularPrice(CommonFunctions.parsePrice(product.getString("compare_at_price_min")));
                                    priceModel.setComparePrice(CommonFunctions.parsePrice(product.getString("compare_at_price_min")));
                            }
                            priceModel.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);
                            gridItem.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);
                            prices.add(priceModel);
                            gridItem.setVariants(prices);
                        }
                    }

                    // Tag entries are read as strings. An empty array leaves tags unset, and a
                    // non-array tags value throws and empties the whole result.
                    if (product.has("tags")) {
                        JSONArray shopifyTags = product.getJSONArray("tags");
                        if (shopifyTags.length() > 0) {
                            RealmList<String> tags = new RealmList<>();
                            for (int k = 0; k < shopifyTags.length(); k++) {
                                tags.add(shopifyTags.getString(k));
                            }
                            gridItem.setTags(tags);
                        }
                    }

                    // Each product opens and closes its own default Realm to copy the favourite
                    // flag from a stored Item with the same safe id. The finally block closes the
                    // instance even when the lookup throws. Products that are not stored keep the
                    // Item's default favourite value.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        Item itemInFavCheck = RealmQueries.findItem(realm,
                                gridItem.getSafeId());
                        if (itemInFavCheck != null) {
                            gridItem.setFavourite(itemInFavCheck.isFavourite());
                        }
                    } finally {
                        realm.close();
                    }

                    productList.add(gridItem);
                }
            } else {
                productList = new ArrayList<>();
            }
        } catch (Exception e) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    /**
     * Replaces the item's media with one Media whose url and thumbnail are both imageUrl. Its id
     * is the item's safe id plus "1", the same id attachImagesMap gives an entry under key "1".
     * The id is read from getSafeId at call time, so the product id has to be set before this is
     * called.
     */
    public static void attachThumbnail(String imageUrl, Item item) {
        RealmList<Media> mediaList = new RealmList<Media>();
        try {
            Media imageMedia = new Media();
            imageMedia.url = imageUrl;
            imageMedia.thumbnailUrl = imageUrl;
            imageMedia.id = item.getSafeId() + "1";
            mediaList.add(imageMedia);
            if (mediaList.size() > 0)
                item.setMedia(mediaList);

        } catch (Exception e) {
        }
    }


    /**
     * Makes one Media per key of the images object, with url and thumbnail both set to that key's
     * value and the id set to the safe id plus the key. For safe id "p", keys "1" and "2" give ids
     * "p1" and "p2". Media is set only after the loop. A failing read discards every entry and
     * leaves the item's media unchanged, and an empty object also leaves it unchanged.
     */
    public static void attachImagesMap(JSONObject object, Item item) {
        Iterator<String> keys = object.keys();
        RealmList<Media> mediaList = new RealmList<Media>();
        try {
            while (keys.hasNext()) {
                String key= keys.next();

                Media imageMedia = new Media();
                imageMedia.url = object.getString(key);
                imageMedia.thumbnailUrl = object.getString(key);
                imageMedia.id = item.getSafeId() + key;
                mediaList.add(imageMedia);
            }
            if (mediaList.size() > 0)
                item.setMedia(mediaList);

        } catch (Exception ignored) {
        }
    }


    /**
     * Turns each images_info entry that has a src into an ItemDocument holding only a thumbnail
     * URL, with id = safe id + "image" + array index. Indices of entries without src are skipped,
     * so ids can have gaps: entries 0 and 2 for safe id "p" give "pimage0" and "pimage2".
     * Documents are set only when at least one was built and the whole array parsed; a non-object
     * entry throws and nothing is set.
     */
    public static void attachProductImages(JSONArray imageDocuments, Item item) {
        try {
            RealmList<ItemDocument> docList = new RealmList<ItemDocument>();
            for (int j = 0; j < imageDocuments.length(); j++) {

                JSONObject imageDocument = (JSONObject)imageDocuments.get(j);

                if(imageDocument.has("src")) {
                    ItemDocument document = new ItemDocument();
                    document.id = item.getSafeId() + "image" + j;
                    document.thumbnailUrl = imageDocument.getString("src");
                    docList.add(document);
                }

            }
            if (!docList.isEmpty())
                item.setImageDocuments(docList);
        } catch (Exception e) {

        }
    }

    // returns an empty list if there are no products or parsing fails
    public static ArrayList<Item> parseProductsFromItems(JSONObject response) {
        // The list is reassigned in the handler, so products parsed before a failing one are
        // discarded as well. A missing items array fails the same way.
        ArrayList<Item> productList;

        try {

            Locale LocaleBylanguage = new Locale("en");

            JSONArray products = response.getJSONArray("items");
            productList = new ArrayList<>();
            for (int i = 0; i < products.length(); i++) {
                Item gridItem = new Item();
                JSONObject product = (JSONObject) products.get(i);
                if (product.has("product_id"))
                    gridItem.setId(CommonFunctions.toProductId(product.getString("product_id")));
                // Only the image_link thumbnail is set here; unlike the other two product parsers,
                // no media or image documents are attached.
                if (product.has("image_link"))
                    gridItem.setThumbnailImageUrl(product.getString("image_link"));
                if (product.has("title"))
                    gridItem.setName(product.getString("title"));
                if (product.has("vendor"))
                    gridItem.setVendor(product.getString("vendor"));
                // Without an available flag, availability is derived from the variants array. The
                // item starts unavailable and becomes available at the first variant whose
                // available value prints as "1", so [{"available":0},{"available":1}] yields true.
                // A variant lacking the key throws and empties the whole result. A product with no
                // variants array counts as available.
                if (product.has("available"))
                    gridItem.setAvailable(product.getBoolean("available"));
                else {
                    if(product.has("shopify_variants")){
                        gridItem.setAvailable(false);
                        JSONArray variants = product.getJSONArray("shopify_variants");
                        for(int j=0;j<variants.length();j++){
                            JSONObject variantObj = (JSONObject)variants.get(j);
                            if(variantObj.get("available").toString().equals("1")){
                                gridItem.setAvailable(true);
                                break;
                            }
                        }
                    }else {
                        gridItem.setAvailable(true);
                    }
                }

                // These keys join the prefix and the lower-cased currency code without an
                // underscore, giving for example "priceusd" and "list_priceusd", unlike the
                // price_min_ keys in parseProducts. The plain price and list_price fields are the
                // fallback when the currency key is absent or JSON null.
                if (product.has("price" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))
                        && !product.get("price" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage)).equals(null)) {
                    gridItem.setSalePrice(CommonFunctions.parsePrice(product.getString("price" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))));

                    RealmList<ProductModel> prices = new RealmList<>();
                    ProductModel priceModel = new ProductModel();
                    priceModel.setPrice(CommonFunctions.parsePrice(product.getString("price" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))));


                    if (product.has("list_price" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))
                            && !product.get("list_price" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage)).equals(null)) {
                        gridItem.setRegularPrice(CommonFunctions.parsePrice(product.getString("list_price" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))));
                        priceModel.setComparePrice(CommonFunctions.parsePrice(product.getString("list_price" + BelritoApplication.instance.getSelectedCurrency().code.toLowerCase(LocaleBylanguage))));
                    }
                    gridItem.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);
                    priceModel.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);
                    prices.add(priceModel);
                    gridItem.setVariants(prices);
                } else {
                    if (product.has("price")
                            && !product.get("price").equals(null)) {
                        gridItem.setSalePrice(CommonFunctions.parsePrice(product.getString("price")));

                        RealmList<ProductModel> prices = new RealmList<>();
                        ProductModel priceModel = new ProductModel();
                        priceModel.setPrice(CommonFunctions.parsePrice(product.getString("price")));

                        // list_price, when present and not null, becomes both the item's regular
                        // price and the variant's compare price. Without it only the sale price is
                        // set.
                        if (product.has("list_price")
                                && !product.get("list_price").equals(null)) {
                            gridItem.setRegularPrice(CommonFunctions.parsePrice(product.getString("list_price")));
                            priceModel.setComparePrice(CommonFunctions.parsePrice(product.getString("list_price")));
                        }
                        priceModel.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);
                        gridItem.setCurrency(BelritoApplication.instance.getSelectedCurrency().code);
                        prices.add(priceModel);
                        gridItem.setVariants(prices);
                    }
                }

                product.has("tags");

                // Uses the same per-product Realm lookup as parseProducts to carry over the stored
                // favourite flag, closing the instance in finally.
                Realm realm = Realm.getDefaultInstance();
                try {
                    Item itemInFavCheck = RealmQueries.findItem(realm,
                            gridItem.getSafeId());
                    if (itemInFavCheck != null) {
                        gridItem.setFavourite(itemInFavCheck.isFavourite());
                    }
                } finally {
                    realm.close();
                }

                productList.add(gridItem);
            }

        } catch (Exception e) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    /**
     * Maps the pagination object of the first provider's response. Every getInt requires its key,
     * so a missing pagination object or any missing one of the five integer fields throws
     * JSONException to the caller. hasNext is true while pages remain after the current one: page
     * 3 of 5 gives true, page 5 of 5 gives false, and totalPages 0 gives false.
     */
    @NotNull
    public static Pagination parsePagination(JSONObject response) throws JSONException {

        Pagination paginationModel = new Pagination();
        JSONObject pagination = response.getJSONObject("pagination");
        paginationModel.currentPage = pagination.getInt("currentPage");
        pagination.getInt("nextPage");
        paginationModel.previousPage = pagination.getInt("previousPage");
        pagination.getInt("defaultPerPage");
        paginationModel.totalPages = pagination.getInt("totalPages");
        paginationModel.hasNext = paginationModel.totalPages - paginationModel.currentPage > 0;
        return paginationModel;
    }


    /**
     * Derives pagination from total_product and the stored items-per-page setting. The page count
     * is a ceiling division: 45 products at 20 per page give quotient 2 and remainder 5, so 3
     * pages. hasNext compares the items covered through currentPage with the total. Page 2 covers
     * 40 < 45, so it is true; page 3 reaches 60, so it is false. previousPage is currentPage - 1,
     * so page 1 gives 0. Without total_product the Pagination keeps its defaults.
     */
    public static Pagination parsePaginationForPage(JSONObject response, int currentPage) throws JSONException {
        Pagination paginationModel = new Pagination();

        if(response.has("total_product")){
            int count    = response.getInt("total_product");
            Realm realm = Realm.getDefaultInstance();
            // A page size of zero makes this division throw ArithmeticException.
            // parsePaginationByProvider catches it and returns null.
            int quotient = count / RealmQueries.findSettings(realm).getItemsPerPage().intValue();   // find the quotient
            int remainder = count % RealmQueries.findSettings(realm).getItemsPerPage().intValue();
            int totalPages;
            if ( remainder != 0 ) {
               totalPages = quotient + 1;
            } else {
                totalPages = quotient;
            }
            paginationModel.hasNext = RealmQueries.findSettings(realm).getItemsPerPage().intValue() * currentPage < count;
            paginationModel.previousPage = currentPage - 1;
            paginationModel.currentPage = currentPage;
            RealmQueries.findSettings(realm).getItemsPerPage().intValue();
            realm.close();
            paginationModel.totalPages = totalPages;
        }
        return paginationModel;
    }

    /**
     * Chooses the pagination parser for the active provider. It returns null for the third
     * provider, when no provider is active, and whenever parsing throws, so callers must handle
     * null.
     */
    public static Pagination parsePaginationByProvider(JSONObject response, int currentPage){
        try {
            if(Integration.isSearchspringActive()) {
                return parsePagination(response);
            } else  if(Integration.isBoostCommerceActive()) {
                return parsePaginationForPage(response, currentPage);
            }
        }catch (Exception ex){

        }
        return null;
    }

    /**
     * Converts one filter option object from the second provider into a FilterGroup, appending
     * "[]" to filterOptionId to form the request field name. selectType defaults to "multiple".
     * Values arrive either as a {min,max} object, which becomes a two-item range, or as an array
     * of options parsed by parseFilterOption, with rejected options dropped. Any exception outside
     * the option loop returns null, and parseFilterGroups treats that as failure of the whole
     * filter list.
     */
    public static FilterGroup parseFilterGroup(JSONObject filter) {
        try {
            FilterGroup filterGroup = new FilterGroup();

            if(filter.has("label")){
                filterGroup.label = filter.getString("label");
            }

            if(filter.has("filterType")){
                filterGroup.filterType = filter.getString("filterType");
            }

            if(filter.has("filterOptionId")){
                filterGroup.fieldName = filter.getString("filterOptionId") + "[]";
            }

            if(filter.has("displayType")){
                filterGroup.displayType = filter.getString("displayType");
            }

            if(filter.has("collapse")){
                filter.getInt("collapse");
            }

            if(filter.has("selectType")){
                filterGroup.selectType = filter.getString("selectType");
            }else{
                filterGroup.selectType = "multiple";
            }

            if(filter.has("status")){
                // filter.get returns an Object, so equals("active") is true only for that exact
                // string. A missing status leaves active unassigned here, and parseFilterGroups
                // needs active to keep the group.
                filterGroup.active = filter.get("status").equals("active");
            }

            if(filter.has("hierarchyDelimiter")){
                filterGroup.hierarchyDelimiter = filter.getString("hierarchyDelimiter");
            }
            if(filter.has("showExactRating")){
                filterGroup.showExactRating = filter.getBoolean("showExactRating");
            }

            if(filter.has("displayAllValuesInUppercaseForm")){
                filterGroup.uppercase = filter.getBoolean("displayAllValuesInUppercaseForm");
            }

            // The unescaped prefix is passed to parseFilterOption, which removes every occurrence
            // of it from each label. Escaped prefix "\(New\) " becomes "(New) ", so a label "(New)
            // Shirt" is shown as "Shirt".
            if(filter.has("prefix")){
                filterGroup.prefix = unescapeQuery(filter.getString("prefix"));
            }

            if(filter.has("values")) {

                // A values object marks a range filter. Its items get the bracketed field name and
                // the labels "min" and "max".
                if(filter.get("values") instanceof JSONObject){
                    JSONObject rangeObject = filter.getJSONObject("values");

                    ArrayList<FilterItem> filterItems = parseMinMaxRange(rangeObject, filter.getString("filterOptionId"));
                    filterGroup.items = filterItems;
                }else {

                    JSONArray filterOptions = filter.getJSONArray("values");
                    String filterField = filter.getString("filterOptionId");
                    ArrayList<FilterItem> filterItems;
                    // parseFilterOption returns null instead of throwing, and those nulls are
                    // skipped. filterItems becomes null only when an entry is not a JSON object
                    // and the cast fails.
                    try {
                        filterItems = new ArrayList<>();

                        for (int i = 0; i < filterOptions.length(); i++) {
                            FilterItem filterItem = parseFilterOption((JSONObject) filterOptions.get(i), filterField, filterGroup.filterType, filterGroup.showExactRating, filterGroup.prefix);
                            if(filterItem != null) {
                                filterItems.add(filterItem);
                            }

                        }
                    } catch (Exception e) {
                        filterItems = null;
                    }

                    //SORT
                    if(filter.has("sortType") && !"percent_sale".equals(filterGroup.filterType)){
                        if(filter.has("manualValues") && !filter.get("manualValues").equals(null) && filter.get("manualValues") instanceof JSONArray && ((JSONArray) filter.get("manualValues")).length() > 0){

                            if(filter.has("sortManualValues") && !filter.getBoolean("sortManualValues")){

                            }else if(filterItems != null && filterItems.size() > 0) {
                                // key-asc and key-desc compare labels case-insensitively, and
                                // doc_count-asc and doc_count-desc compare counts. For example,
                                // doc_count-desc orders counts 3, 12, 7 as 12, 7, 3. sortType is
                                // re-read from the captured filter on every comparison, and any
                                // other value makes every comparison return 1.
                                Collections.sort(filterItems, new Comparator() {
                                    public int compare(Object o1, Object o2) {

                                        FilterItem f1 = (FilterItem) o1;
                                        FilterItem f2 = (FilterItem) o2;
                                        try {
                                            if (filter.getString("sortType").equals("key-asc")) {
                                                return f1.label.compareToIgnoreCase(f2.label);
                                            } else if (filter.getString("sortType").equals("key-desc")) {
                                                return f2.label.compareToIgnoreCase(f1.label);
                                            } else if (filter.getString("sortType").equals("doc_count-asc")) {
                                                return Integer.compare(f1.count, f2.count);
                                            } else if (filter.getString("sortType").equals("doc_count-desc")) {
                                                return Integer.compare(f2.count, f1.count);
                                            } else
                                                return 1;
                                        } catch (Exception ex) {
                                            return 1;
                                        }
                                    }
                                });
                            }
                        }else if(filterItems != null && filterItems.size() > 0) {
                            // Applies the same comparator as above when no manual values are
                            // defined.
                            Collections.sort(filterItems, new Comparator() {
                                public int compare(Object o1, Object o2) {

                                    FilterItem f1 = (FilterItem) o1;
                                    FilterItem f2 = (FilterItem) o2;
                                    try {
                                        if (filter.getString("sortType").equals("key-asc")) {
                                            return f1.label.compareToIgnoreCase(f2.label);
                                        } else if (filter.getString("sortType").equals("key-desc")) {
                                            return f2.label.compareToIgnoreCase(f1.label);
                                        } else if (filter.getString("sortType").equals("doc_count-asc")) {
                                            return Integer.compare(f1.count, f2.count);
                                        } else if (filter.getString("sortType").equals("doc_count-desc")) {
                                            return Integer.compare(f2.count, f1.count);
                                        } else
                                            return 1;
                                    } catch (Exception ex) {
                                        return 1;
                                    }
                                }
                            });
                        }
                    }
                    // items may be null when an option entry was not an object. parseFilterGroups
                    // then drops the group, because it requires non-empty items.
                    filterGroup.items = filterItems;
                }
            }

            return filterGroup;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null only when both min and max are JSON null. If just one of them is null, its item
     * carries the text "null", because values are built by string concatenation. Example:
     * {"min":5,"max":80} with id "price" gives two items valued "5" and "80", both with field
     * "price[]". A missing min or max key throws and returns null.
     */
    public static ArrayList<FilterItem> parseMinMaxRange(JSONObject rangeObject, String filterOptionId) {

        try {
            if(rangeObject.get("min").equals(null) && rangeObject.get("max").equals(null)){
                return null;
            }
            ArrayList<FilterItem> items = new ArrayList<>();

            FilterItem filterItem = new FilterItem();
            filterItem.value = "" + rangeObject.get("min");
            filterItem.filterField = filterOptionId + "[]";
            filterItem.label = "min";

            FilterItem filterItem2 = new FilterItem();
            filterItem2.value = "" + rangeObject.get("max");
            filterItem2.filterField = filterOptionId + "[]";
            filterItem2.label = "max";

            items.add(filterItem);
            items.add(filterItem2);
            return items;
        }catch(Exception ex){
            return null;
        }
    }

    /**
     * Builds one FilterItem from an option. It returns null for a zero doc_count and for any parse
     * error, including a missing doc_count, since the count is read unconditionally at the end.
     * The label is built in two passes: first from from/to, key or displayName, then displayName
     * or label may override it. The value is a "from:to" pair for ranges, a true/false flag for
     * stock filters, or otherwise the key, tag or displayName.
     */
    public static FilterItem parseFilterOption(JSONObject filterOption, String filterField, String filterType, boolean showExactRating, @Nullable String prefix) {
        try {
            if(filterOption.has("doc_count") && filterOption.getInt("doc_count") == 0)
                return null;
            FilterItem filterItem = new FilterItem();

            String label = "";
            if(filterOption.has("from") || filterOption.has("to")){
                // Range ends are formatted as prices in the selected currency when the field is
                // pf_p_price or the type is price. Ends on pf_ps_percent_sale get a "%" suffix,
                // and other ends are shown raw.
                if(filterOption.has("from"))
                    label += ((filterField.equals("pf_p_price") || filterType.equals("price")) ? CommonFunctions.formatPrice(filterOption.get("from"), BelritoApplication.instance.getSelectedCurrency().code) : filterOption.get("from")) + ((filterField.equals("pf_ps_percent_sale")) ? "%" : "");
                label += " - ";
                if(filterOption.has("to"))
                    label += ((filterField.equals("pf_p_price") || filterType.equals("price")) ? CommonFunctions.formatPrice(filterOption.get("to"), BelritoApplication.instance.getSelectedCurrency().code) : filterOption.get("to")) + ((filterField.equals("pf_ps_percent_sale")) ? "%" : "");

                // An open range reads as a bound phrase. With only to=100, the label " - 100"
                // becomes the filter_option_under text, a space and "100". With only from=50 on
                // the percent field, "50% - " becomes "50%", a space and the filter_option_above
                // text.
                if (label.startsWith(" - "))
                    label = label.replace(" - ", BelritoApplication.instance.getString(StringRes.filter_option_under) + " ");
                else if (label.endsWith(" - "))
                    label = label.replace(" - ", " " + BelritoApplication.instance.getString(StringRes.filter_option_above));
            } else if(filterOption.has("key")){
                // Keys may contain HTML entities or markup, so they are decoded to plain text. API
                // 24 and later use FROM_HTML_MODE_LEGACY; older releases use the single-argument
                // form.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    label = Html.fromHtml(filterOption.getString("key"), Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    label = Html.fromHtml(filterOption.getString("key")).toString();
                }
            } else if(filterOption.has("displayName")){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    label = Html.fromHtml(filterOption.getString("displayName"), Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    label = Html.fromHtml(filterOption.getString("displayName")).toString();
                }
            }

            // This second pass runs for every option. A displayName replaces any label built
            // above, including a formatted range label, and a plain label field is the next
            // choice. Only when neither exists and the option is not a range is a "name:value" key
            // cut to the part after the first colon: "color:Red" gives "Red", and "a:b:c" gives
            // "b".
            if(filterOption.has("displayName")){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    label = Html.fromHtml(filterOption.getString("displayName"), Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    label = Html.fromHtml(filterOption.getString("displayName")).toString();
                }
            } else if(filterOption.has("label")){
                label = filterOption.getString("label");
            }else if(!filterOption.has("from") && !filterOption.has("to")){
                if(label.contains(":"))
                    label = label.split(":")[1];
            }

            // Every occurrence of the prefix is removed, not just a leading one. A null or empty
            // prefix or label leaves the label as it is.
            filterItem.label = (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(label)) ? label : label.replace(prefix, "");


            // Range values join the two ends with a colon and leave a missing end empty. From 10
            // to 50 gives "10:50", and only to 50 gives ":50".
            if(filterOption.has("from") || filterOption.has("to")){
                String filterValue = "";
                if(filterOption.has("from"))
                    filterValue = "" + filterOption.get("from");
                filterValue += ":";
                if(filterOption.has("to"))
                    filterValue += filterOption.get("to");

                filterItem.value = filterValue;
            } else {
                // Stock options need a key. "in-stock" maps to "true" and any other key to
                // "false"; a missing key throws, so the option is dropped.
                if(filterType.equals("stock")){
                    if("in-stock".equals(filterOption.getString("key"))) {
                        filterItem.value = "true";
                    }else {
                        filterItem.value = "false";
                    }
                }else{
                    if(filterOption.has("key"))
                        filterItem.value = filterOption.getString("key");
                    else if(filterOption.has("tag"))
                        filterItem.value = filterOption.getString("tag");
                    else if(filterOption.has("displayName"))
                        filterItem.value = filterOption.getString("displayName");
                }
            }

            // The field gets "[]" here too, so each item's filterField equals the fieldName that
            // parseFilterGroup gave its group.
            filterItem.filterField = filterField + "[]";
            if(filterType != null)
                filterItem.type = filterType;

            filterItem.count = filterOption.getInt("doc_count");
            filterItem.showExactRating = showExactRating;
            return filterItem;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the filter groups for the active provider. The branches differ in what a failure
     * does. In the first, a facet that fails to parse is skipped; in the other two, a single
     * failed group makes the whole result null. Any exception also gives null, as does having no
     * provider active.
     */
    public static ArrayList<FilterGroup> parseFilterGroups(JSONObject response) {
        if (Integration.isSearchspringActive()) {
            try {

                JSONArray filters = response.getJSONArray("facets");
                ArrayList<FilterGroup> filtersList = new ArrayList<>();
                for (int k = 0; k < filters.length(); k++) {
                    FilterGroup filter = parseFacetGroup((JSONObject) filters.get(k));
                    if(filter != null) {
                        // Only some facet kinds are kept: hierarchy facets with single selection,
                        // grid and palette facets, and the vendor field. A kept facet must also be
                        // active or have at least one item. A facet with no field makes the
                        // fieldName check throw, so the method returns null.
                        if((filter.displayType != null && filter.displayType.equals("hierarchy") && filter.selectType.equals("single")) || (filter.displayType != null && filter.displayType.equals("grid")) || filter.fieldName.equals("vendor") ||  (filter.displayType != null && filter.displayType.equals("palette"))){
                            if(filter.active || (filter.items != null && filter.items.size() > 0)) {
                                filtersList.add(filter);
                            }
                        }
                    }
                }

                return filtersList;

            } catch (Exception e) {
                return null;
            }
        } else if (Integration.isBoostCommerceActive()) {
            try {
                JSONObject filters = (JSONObject) response.get("filter");
                JSONArray filtersOptions = (JSONArray) filters.get("options");
                ArrayList<FilterGroup> filtersList = new ArrayList<>();
                for (int k = 0; k < filtersOptions.length(); k++) {
                    FilterGroup filter = parseFilterGroup((JSONObject) filtersOptions.get(k));
                    if (filter == null) {
                        return null;
                    }
                    // A group is kept only when its status is active and it has at least one
                    // option left after zero-count options were dropped.
                    if(filter.active && filter.items!=null && filter.items.size()>0) {
                        filtersList.add(filter);
                    }
                }
                return filtersList;
            } catch (Exception e) {
                return null;
            }
        } else if (Integration.isSearchaniseActive()) {
            try {

                JSONArray filters = (JSONArray) response.get("facets");

                ArrayList<FilterGroup> filtersList = new ArrayList<>();
                // Facets are skipped before parsing in three cases: the collections attribute when
                // the integration value hide_collection_filter is "true", stock_status when
                // hidesStockStatusFilter is set, and any facet whose show_on_mobile is present and
                // not "Y".
                for (int k = 0; k < filters.length(); k++) {
                    if(Integration.getIntegrationValue("searchanise", "hide_collection_filter").equals("true") && filters.getJSONObject(k).has("attribute") && filters.getJSONObject(k).get("attribute").equals("collections"))
                        continue;
                    if(Integration.hidesStockStatusFilter() && filters.getJSONObject(k).has("attribute") && filters.getJSONObject(k).get("attribute").equals("stock_status"))
                        continue;
                    if(filters.getJSONObject(k).has("show_on_mobile") && !filters.getJSONObject(k).get("show_on_mobile").equals("Y")){
                        continue;
                    }
                    FilterGroup filter = parseAggregationGroup((JSONObject) filters.get(k));
                    if (filter == null)
                        return null;
                    // Groups without items are dropped. Since parseBucketOption rejects zero-count
                    // buckets, a facet whose buckets all have count 0 disappears.
                    if (filter.items != null && filter.items.size() > 0) {
                            filtersList.add(filter);
                    }
                }
                return filtersList;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Maps a facet of the third provider. title becomes the label, and attribute serves as both
     * filterType and fieldName, without a "[]" suffix. displayType comes from type, or is "color"
     * when appearance is color, and selection is always multiple. If the first bucket has a
     * non-empty from, the facet becomes a range built from that bucket alone; otherwise every
     * bucket becomes an option.
     */
    public static FilterGroup parseAggregationGroup(JSONObject filter) {
        try {
            FilterGroup filterGroup = new FilterGroup();

            if(filter.has("title")){
                filterGroup.label = filter.getString("title");
            }

            if(filter.has("attribute")){
                filterGroup.filterType = filter.getString("attribute");
            }

            filterGroup.fieldName = filterGroup.filterType;

            if(filter.has("type")){
                filterGroup.displayType = filter.getString("type");
            }
            if(filter.has("appearance") && "color".equals(filter.getString("appearance"))){
                filterGroup.displayType = "color";
            }

            if(filter.has("collapse")){
                filter.getInt("collapse");
            }

            filterGroup.selectType = "multiple";

            if(filter.has("buckets")) {

                JSONArray filterOptions = filter.getJSONArray("buckets");
                // An empty buckets array makes getJSONObject(0) throw. The group then comes back
                // null, and with it the whole filter list in parseFilterGroups.
                if(filterOptions.getJSONObject(0).has("from") && !TextUtils.isEmpty(filterOptions.getJSONObject(0).get("from").toString())){
                    filterGroup.displayType = "range";
                    ArrayList<FilterItem> filterItems = parseBucketRange(filterOptions.getJSONObject(0), filterGroup.filterType);
                    filterGroup.items = filterItems;
                }else{
                    JSONArray filterOptionsNew = filter.getJSONArray("buckets");
                    String filterField = filterGroup.filterType;
                    ArrayList<FilterItem> filterItems;
                    try {
                        filterItems = new ArrayList<>();
                        for (int i = 0; i < filterOptionsNew.length(); i++) {
                            // The attribute is passed as both field and type, so every option's
                            // type equals the facet attribute.
                            FilterItem filterItem = parseBucketOption((JSONObject) filterOptionsNew.get(i), filterField, filterField);
                            if(filterItem != null)
                                filterItems.add(filterItem);

                        }
                    } catch (Exception e) {
                        filterItems = null;
                    }
                    filterGroup.items = filterItems;
                }
            }

            return filterGroup;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps a facet of the first provider. field is used unchanged as fieldName. multiple, read as
     * a string, becomes selectType, with "multiple" as the default. facet_active == 1 sets active,
     * and filterType is never set here. Options come from values through parseFacetOption; a
     * non-object entry leaves items null.
     */
    public static FilterGroup parseFacetGroup(JSONObject filter) {
        try {
            FilterGroup filterGroup = new FilterGroup();

            if(filter.has("label")){
                filterGroup.label = filter.getString("label");
            }

            if(filter.has("field")){
                filterGroup.fieldName = filter.getString("field");
            }

            if(filter.has("type")){
                filterGroup.displayType = filter.getString("type");
            }

            if(filter.has("collapse")){
                filter.getInt("collapse");
            }

            if(filter.has("multiple")){
                filterGroup.selectType = filter.getString("multiple");
            }else{
                filterGroup.selectType = "multiple";
            }

            if(filter.has("facet_active")){
                filterGroup.active = filter.getInt("facet_active") == 1;
            }

            if(filter.has("hierarchyDelimiter")){
                filterGroup.hierarchyDelimiter = filter.getString("hierarchyDelimiter");
            }

            if(filter.has("values")) {
                JSONArray filterOptions = filter.getJSONArray("values");
                String filterField = filterGroup.fieldName;
                ArrayList<FilterItem> filterItems;
                try {
                    filterItems = new ArrayList<>();

                    for (int i = 0; i < filterOptions.length(); i++) {
                        FilterItem filterItem = parseFacetOption((JSONObject) filterOptions.get(i), filterField);
                        if(filterItem != null)
                            filterItems.add(filterItem);

                    }
                } catch (Exception e) {
                    filterItems = null;
                }
                filterGroup.items = filterItems;
            }

            return filterGroup;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies type, value, label and count when present and stamps the facet's field name. Unlike
     * the other option parsers, it keeps zero-count options. It returns null only when a field
     * cannot be read as the expected type, such as a non-numeric count.
     */
    public static FilterItem parseFacetOption(JSONObject filterOption, String filterField) {
        try {
            FilterItem filterItem = new FilterItem();

            if(filterOption.has("active")){
                filterOption.getBoolean("active");
            }

            if(filterOption.has("type")){
                filterItem.type = filterOption.getString("type");
            }

            if(filterOption.has("value")){
                filterItem.value = filterOption.getString("value");
            }

            if(filterOption.has("label")){
                filterItem.label = filterOption.getString("label");
            }

            if(filterOption.has("count")){
                filterItem.count = filterOption.getInt("count");
            }

            filterItem.filterField = filterField;

            return filterItem;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds an option from a bucket. It returns null for count 0 and, because count is read
     * unconditionally below, for a bucket without count. The label is the HTML-decoded value, or
     * the decoded title when there is no value. The value field keeps the raw, undecoded value
     * text, so a bucket with only a title has a label but no value.
     */
    public static FilterItem parseBucketOption(JSONObject filterOption, String filterField, String type) {
        try {
            if(filterOption.has("count") && filterOption.getInt("count") == 0)
                return null;
            FilterItem filterItem = new FilterItem();

            String label = "";
            if(filterOption.has("value")){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    label = Html.fromHtml(filterOption.getString("value"), Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    label = Html.fromHtml(filterOption.getString("value")).toString();
                }
            } else if(filterOption.has("title")){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    label = Html.fromHtml(filterOption.getString("title"), Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    label = Html.fromHtml(filterOption.getString("title")).toString();
                }
            }

            if(filterOption.has("color_code")){
                filterItem.colorCode = filterOption.getString("color_code");
            }

            filterItem.label = label;
            if(filterOption.has("value"))
                filterItem.value = filterOption.getString("value");

            filterItem.filterField = filterField;
            if(type != null)
                filterItem.type = type;
            filterItem.count = filterOption.getInt("count");

            return filterItem;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the min and max items from one bucket's from and to. A bucket whose value is JSON
     * null, or that lacks value, from or to, gives null. Both items use the field unchanged as
     * filterField and type, so {"value":"0-100","from":0,"to":100} yields values "0" and "100".
     */
    public static ArrayList<FilterItem> parseBucketRange(JSONObject filterOption, String filterField) {

        try {
            if(filterOption.get("value").equals(null)){
                return null;
            }
            ArrayList<FilterItem> items = new ArrayList<>();

            FilterItem filterItem = new FilterItem();
            filterItem.value = "" + filterOption.get("from");
            if(!Integration.usesUnbracketedFilterKeys())
                filterItem.filterField = filterField;
            else
                filterItem.filterField = filterField;
            filterItem.label = "min";
            filterItem.type = filterField;


            FilterItem filterItem2 = new FilterItem();
            filterItem2.value = "" + filterOption.get("to");
            if(!Integration.usesUnbracketedFilterKeys())
                filterItem2.filterField = filterField;
            else
                filterItem2.filterField = filterField;
            filterItem2.label = "max";
            filterItem2.type = filterField;

            items.add(filterItem);
            items.add(filterItem2);
            return items;
        }catch(Exception ex){
            return null;
        }
    }

    /**
     * Decides whether another page exists by checking that the items through this page differ from
     * the total. startIndex 0 with currentItemCount 20 of 45 gives true; startIndex 40 with 5
     * items gives false. Missing fields count as 0, so a response with none of them gives false.
     * The casts need Integer values; any other type throws ClassCastException and the method
     * answers true.
     */
    public static boolean hasMoreItems(JSONObject response) {
        try {
            int totalCount = response.has("totalItems")
                    ? (int) response.get("totalItems") : 0;
            int startIndex = response.has("startIndex")
                    ? (int) response.get("startIndex") : 0;
            int currentItemCount = response.has("currentItemCount")
                    ? (int) response.get("currentItemCount") : 0;

            return (startIndex + currentItemCount) != totalCount;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Returns the sort choices for the active provider. The first provider's options come from the
     * response. The other two use fixed lists of eight options, whose sortType is the provider's
     * sort key or query fragment and whose label is a localized string resource. No active
     * provider gives an empty list.
     */
    public static ArrayList<ProductSortOption> parseSortOptions(JSONObject object) {
        if (Integration.isSearchspringActive()) {
            try {
                ArrayList<ProductSortOption> sortOptionsList = new ArrayList<>();
                // A null object, or a response without sorting.options, gives null rather than an
                // empty list. reverse is false only for direction "asc", so "desc" or any other
                // text sorts in reverse, and a missing direction leaves the default.
                if (object != null && object.has("sorting")) {
                    JSONObject sorting = object.getJSONObject("sorting");
                    if (sorting.has("options")) {
                        JSONArray sortOptions = sorting.getJSONArray("options");
                        for (int i = 0; i < sortOptions.length(); i++) {
                            JSONObject sortOption = (JSONObject) sortOptions.get(i);
                            ProductSortOption sortOptionModel = new ProductSortOption();
                            if(sortOption.has("field"))
                                sortOptionModel.sortType = sortOption.getString("field");
                            if(sortOption.has("direction"))
                                sortOptionModel.reverse = sortOption.getString("direction").equals("asc") ? false : true;
                            if(sortOption.has("label"))
                                sortOptionModel.sortLabel = sortOption.getString("label");

                            sortOptionsList.add(sortOptionModel);
                        }
                        return sortOptionsList;
                    }
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        } else if (Integration.isBoostCommerceActive()) {
            // Each sortType is a literal sort key, such as "price-ascending" for low to high. The
            // list holds these eight entries in this order, starting with the manual order
            // labelled as featured.
            ArrayList<ProductSortOption> sortOptionsList = new ArrayList<>();

            ProductSortOption sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "manual";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_featured);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "created-descending";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_newest);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "created-ascending";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_oldest);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "best-selling";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_best_sellers);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "price-ascending";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_price_low_to_high);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "price-descending";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_price_high_to_low);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "title-ascending";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_price_a_to_z);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "title-descending";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_price_z_to_a);
            sortOptionsList.add(sortOptionModel);

            return sortOptionsList;
        } else if (Integration.isSearchaniseActive()) {
            // Here sortType carries whole query parameters, such as "sortBy=price&sortOrder=asc".
            // The price high-to-low entry comes before low-to-high, the reverse of the list above.
            ArrayList<ProductSortOption> sortOptionsList = new ArrayList<>();

            ProductSortOption sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "sortBy=relevance";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_featured);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "sortBy=created&sortOrder=desc";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_newest);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "sortBy=created&sortOrder=asc";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_oldest);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "sortBy=sales_amount&sortOrder=desc";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_best_sellers);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "sortBy=price&sortOrder=desc";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_price_high_to_low);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "sortBy=price&sortOrder=asc";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_price_low_to_high);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "sortBy=title&sortOrder=asc";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_price_a_to_z);
            sortOptionsList.add(sortOptionModel);

            sortOptionModel = new ProductSortOption();
            sortOptionModel.sortType = "sortBy=title&sortOrder=desc";
            sortOptionModel.sortLabel = BelritoApplication.instance.getResources().getString(StringRes.sort_button_title_price_z_to_a);
            sortOptionsList.add(sortOptionModel);

            return sortOptionsList;
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * Builds a breadcrumb trail for a hierarchy filter: each ancestor level of a path becomes an
     * item whose value is the path up to that level. With delimiter ">" and value
     * "Shoes>Men>Boots", this gives items "Shoes" (value "Shoes") and "Men" (value "Shoes>Men").
     * The last level is not repeated as an ancestor; the original items follow. countNew, when
     * given, must parse as an integer and becomes the count of the deepest ancestor.
     */
    public static ArrayList<FilterItem> buildHierarchicalOptions(FilterGroup filterGroup, ArrayList<FilterItem> appliedFilters, String countNew) {
        ArrayList<FilterItem> response = new ArrayList<>();

        if (filterGroup.items != null && filterGroup.items.size() > 0) {
            // String.split takes the delimiter as a regular expression. Only the first item's path
            // is expanded; after it, all of the group's items are appended.
            String[] items = filterGroup.items.get(0).value.split(filterGroup.hierarchyDelimiter);
            for(int i=0; i < items.length -1; i++){
                FilterItem filterItem = new FilterItem();
                filterItem.filterField = filterGroup.fieldName;
                filterItem.label = items[i];
                // val starts at the root and the inner loop appends one level per pass, so at i =
                // 2 it holds the first three levels joined by the delimiter.
                String val = items[0];
                if(i > 0)
                    for(int m=0; m<i; m++){
                        val += filterGroup.hierarchyDelimiter + items[m + 1];
                    }
                filterItem.value = val;
                filterItem.range = true;
                if(i == items.length -2 && countNew != null){
                    filterItem.count = Integer.parseInt(countNew);
                }
                response.add(filterItem);
            }
            response.addAll(filterGroup.items);
        } else if (appliedFilters != null && appliedFilters.size() > 0) {
            for (FilterItem item : appliedFilters) {
                if (item.filterField.equals(filterGroup.fieldName)) {
                    String[] items = item.value.split(filterGroup.hierarchyDelimiter);
                    for(int i=0; i < items.length -1; i++){
                        FilterItem filterItem = new FilterItem();
                        filterItem.filterField = filterGroup.fieldName;
                        filterItem.label = items[i];
                        String val = items[0];
                        if(i > 0)
                            for(int m=0; m<i; m++){
                                val += filterGroup.hierarchyDelimiter + items[m + 1];
                            }
                        filterItem.value = val;
                        filterItem.range = true;
                        if(i == items.length -2 && countNew != null){
                            filterItem.count = Integer.parseInt(countNew);
                        }
                        response.add(filterItem);
                    }
                    response.add(item);
                }
            }
        }
        return response;
    }

    /**
     * Converts storefront facets into filter groups with multiple selection and the facet key as
     * field name. A facet that fails to convert makes the whole result null. Range facets get
     * filterType "price" and are kept even when their items carry no counts; other groups are kept
     * only when their option counts add up to more than zero.
     */
    public static ArrayList<FilterGroup> convertFacetGroups(List<OrderModels.Facet> facets) {
        try {

            ArrayList<FilterGroup> filtersList = new ArrayList<>();
            for(int k=0;k < facets.size();k++){
                OrderModels.Facet filter = facets.get(k);
                FilterGroup filterGroup = convertFacetGroup(filter);
                if(filterGroup == null)
                    return null;

                filterGroup.selectType = "multiple";
                filterGroup.fieldName = filter.getKey();

                if(filterGroup.displayType.equals("range")){
                    filterGroup.fieldName = filterGroup.fieldName;
                    filterGroup.filterType = "price";
                }

                // Counts are summed over the options: counts 0 and 3 give 3, so the group stays,
                // while a non-range group summing to 0 is dropped.
                if(filterGroup.items != null && filterGroup.items.size() >0){
                    int count = 0;
                    for(FilterItem item : filterGroup.items)
                        count+=item.count;
                    if(count > 0 || filterGroup.displayType.equals("range"))
                        filtersList.add(filterGroup);
                }
            }
            return filtersList;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Converts one storefront facet. PRICE_RANGE facets become "range", three color keys become
     * "color", filter.p.vendor becomes "vendor", and other types use the enum name. Options with a
     * count above zero get a value taken from the JSON raw value, read from a field chosen by the
     * key prefix; other options are skipped. A missing count, or malformed raw JSON outside the
     * variant-option case, throws and returns null.
     */
    public static FilterGroup convertFacetGroup(OrderModels.Facet filter) {
        try {
            FilterGroup response = new FilterGroup();
            if(filter.getType() != null){
                if(TextUtils.equals(filter.getType().toString(), "PRICE_RANGE")){
                    response.displayType = "range";
                }else{
                    if(TextUtils.equals(filter.getKey(), "filter.v.option.color") || TextUtils.equals(filter.getKey(), "filter.p.m.color.value") || TextUtils.equals(filter.getKey(), "filter.p.m.global.color")){
                        response.displayType = "color";
                    }else if(TextUtils.equals(filter.getKey(), "filter.p.vendor")){
                        response.displayType = "vendor";
                    }else
                        response.displayType = filter.getType().name();
                }
            }

            if(filter.getAttribute("label") != null){
                response.label = (String) filter.getAttribute("label");
            }

            if(filter.getValues() != null){

                ArrayList<FilterItem> filterItems = new ArrayList<>();

                for (int i = 0; i < filter.getValues().size(); i++) {
                    OrderModels.FacetValue value = filter.getValues().get(i);
                    FilterItem filterItem = new FilterItem();

                    if ((Integer) value.getAttribute("count") > 0) {

                        filterItem.label = (String) value.getAttribute("label");
                        filterItem.filterField = filter.getKey();
                        filterItem.count = (Integer) value.getAttribute("count");

                        // Variant options keep the option value and store the option name as key.
                        // If the raw value is not in the expected shape, the whole raw string
                        // becomes the value instead of failing.
                        if(filter.getKey().startsWith("filter.v.option")) {

                            try {
                                JSONObject rawValJson = new JSONObject(value.getRawValue());
                                JSONObject rawJson = rawValJson.getJSONObject("variantOption");
                                String optValue = rawJson.getString("value");
                                String rawOption = rawJson.getString("name");
                                filterItem.value = optValue;
                                filterItem.key = rawOption;
                            } catch (Throwable ex) {
                                filterItem.value = value.getRawValue();
                            }
                        }else if(TextUtils.equals(filter.getKey(), "filter.v.availability")){
                            JSONObject rawJson = new JSONObject(value.getRawValue());
                            filterItem.value = Boolean.valueOf(rawJson.getBoolean("available")).toString();
                        }else if(filter.getKey().startsWith("filter.p.product_type")) {
                            JSONObject rawValJson = new JSONObject(value.getRawValue());
                            String optValue = rawValJson.getString("productType");
                            filterItem.value = optValue;
                        }else if(filter.getKey().startsWith("filter.p.vendor")) {
                            JSONObject rawValJson = new JSONObject(value.getRawValue());
                            String optValue = rawValJson.getString("productVendor");
                            filterItem.value = optValue;
                        }else if(filter.getKey().startsWith("filter.p.tag")) {
                            JSONObject rawValJson = new JSONObject(value.getRawValue());
                            String optValue = rawValJson.getString("tag");
                            filterItem.value = optValue;
                        }else if(filter.getKey().startsWith("filter.p.m")) {
                            JSONObject rawValJson = new JSONObject(value.getRawValue());
                            JSONObject rawJson = rawValJson.getJSONObject("productMetafield");
                            String rawNamespace = rawJson.getString("namespace");
                            String rawKey = rawJson.getString("key");
                            String optValue = rawJson.getString("value");
                            filterItem.value = optValue;
                            filterItem.namespace = rawNamespace;
                            filterItem.key = rawKey;
                        }else if(filter.getKey().startsWith("filter.v.m")) {
                            JSONObject rawValJson = new JSONObject(value.getRawValue());
                            JSONObject rawJson = rawValJson.getJSONObject("variantMetafield");
                            String rawNamespace = rawJson.getString("namespace");
                            String rawKey = rawJson.getString("key");
                            String optValue = rawJson.getString("value");
                            filterItem.value = optValue;
                            filterItem.namespace = rawNamespace;
                            filterItem.key = rawKey;
                        }else{
                            filterItem.value = value.getRawValue();
                        }
                        filterItems.add(filterItem);
                    }
                    // price range facets take their min/max from the raw value, whatever the count
                    if(TextUtils.equals(filter.getType().toString(), "PRICE_RANGE")){
                        // Each value overwrites response.items, so with several raw values the
                        // last one that parses supplies the range. A failing value keeps the
                        // previous range.
                        try {
                            JSONObject rangeObject = new JSONObject(value.getRawValue());
                            ArrayList<FilterItem> filterItemsRnage = parsePriceRange(rangeObject, filter.getKey());
                            response.items = filterItemsRnage;
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Non-range facets take the collected options. For range facets, items stay as set
                // by parsePriceRange, or unset if no value parsed.
                if(!TextUtils.equals(filter.getType().toString(), "PRICE_RANGE"))
                    response.items = filterItems;
            }

            return response;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the price object inside a raw range value and returns min and max items. For example,
     * {"price":{"min":0,"max":120}} gives values "0" and "120". A JSON-null price gives null, and
     * a missing price, min or max throws and also gives null. Field names get "[]" unless
     * usesUnbracketedFilterKeys is set.
     */
    public static ArrayList<FilterItem> parsePriceRange(JSONObject rangeObject, String filterField) {

        try {
            if(rangeObject.get("price").equals(null)){
                return null;
            }
            if(!rangeObject.get("price").equals(null)) {
                rangeObject = rangeObject.getJSONObject("price");
                Log.d("gelendataobj", "" + rangeObject.get("max"));
            }

            ArrayList<FilterItem> items = new ArrayList<>();

            FilterItem filterItem = new FilterItem();
            filterItem.value = "" + rangeObject.get("min");
            if(!Integration.usesUnbracketedFilterKeys())
                filterItem.filterField = filterField + "[]";
            else
                filterItem.filterField = filterField;
            filterItem.label = "min";

            FilterItem filterItem2 = new FilterItem();
            filterItem2.value = "" + rangeObject.get("max");
            if(!Integration.usesUnbracketedFilterKeys())
                filterItem2.filterField = filterField + "[]";
            else
                filterItem2.filterField = filterField;
            filterItem2.label = "max";

            items.add(filterItem);
            items.add(filterItem2);
            return items;
        }catch(Exception ex){
            return null;
        }
    }
}
