/*
 * A Realm-persisted product with its prices, media, documents, variants and favourite state. The
 * realmGet$/realmSet$ pairs implement Realm's proxy interface, and every helper reads through them
 * rather than through the fields. Price helpers build display text with
 * CommonFunctions.formatPrice from salePrice, regularPrice and currencyCode. The cheapest-variant
 * helpers choose among ProductModel variants. setFavourite runs a max query over every stored Item
 * to append the product to the favourites order. equals and hashCode depend only on the id. The
 * other getters return the same fields under the names callers use.
 */
package com.belrito.base.model;

import androidx.annotation.Nullable;

import com.belrito.base.util.CommonFunctions;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_belrito_base_model_ItemRealmProxyInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import proxy.ManagedObject;

@RealmClass
public class Item extends RealmObject implements com_belrito_base_model_ItemRealmProxyInterface {

    /**
     * The primary key. Realm keeps it unique per Realm, and equals, hashCode and getSafeId all use
     * it.
     */
    @PrimaryKey
    public String id;
    public String menuId;
    public String barcode;
    public String qrUrl;
    public String briefDesc;
    public String url;
    public String thumbnailImageUrl;
    public String thumbnailOriginalImageUrl;
    public Date createDate;
    public Date updateDate;
    public String name;
    public RealmList<CodeOnlyModel> categories;
    public RealmList<String> tags;
    public RealmList<ProductModel> variants;
    public RealmList<Media> media;
    public RealmList<String> tagIds;
    public RealmList<ItemDocument> images;
    public RealmList<ItemDocument> documents;
    public RealmList<ItemInfo> info;
    public String itemReference;
    public Boolean active;
    public String dominantColor;
    /**
     * Flag for the recently-viewed list. It is independent of favourite.
     */
    public boolean recentlyViewed;
    /**
     * Changed only together with favoriteSequnce through the two setFavourite methods, so the flag
     * and the order stay in step.
     */
    public boolean favourite;
    public String externalUrl;
    public RealmList<ItemSortOrder> groupedWooIds;
    public String htmlDescription;
    public String htmlShortDescription;
    public PriceRange location;
    public boolean online;
    public RealmList<ItemSortOrder> relatedWooIds;
    public String shopifyProductId;
    public String shopifyProductType;
    public String variantGroupId;
    public RealmList<ReviewItem> variantTypes;
    public String wooProductId;
    public String wooType;
    public Integer stockQuantity;
    public String brand;
    public Boolean featured;
    /**
     * The position among favourites. It is null whenever the product is not a favourite, and
     * setFavourite sets it to one more than the highest stored value.
     */
    public Integer favoriteSequnce;
    public String slug;
    public String productCode;
    public boolean hidden;
    /**
     * The price shown to shoppers. regularPrice is the compare-at price, shown struck through when
     * it is higher.
     */
    public Double salePrice;
    public Boolean inStock;
    public String currencyCode;
    public Double regularPrice;
    public RealmList<AttributeValue> options;

    /**
     * Returns "" instead of reading from a managed object that has been deleted or whose Realm is
     * closed. For a valid object it returns the stored id, which may be null.
     */
    public String getSafeId() {
        if (!RealmObject.isValid(this)) {
            return "";
        }
        return realmGet$id();
    }

    /**
     * Returns text only for a real discount. With regular 20 and sale 15, it returns 20 formatted
     * in currencyCode. With equal prices, or when either price is null or not positive, it returns
     * null.
     */
    public String getDiscountLabel() {
        if (realmGet$regularPrice() != null && realmGet$regularPrice() > 0 && realmGet$salePrice() != null && realmGet$salePrice() > 0 && Double.compare(realmGet$regularPrice(), realmGet$salePrice()) > 0) {
            return CommonFunctions.formatPrice(realmGet$regularPrice(), realmGet$currencyCode());
        }
        return null;
    }

    /**
     * Unlike getDiscountLabel, this returns "" rather than null when there is no positive sale
     * price, so a sale price of 0 shows nothing.
     */
    public String getSalePriceText() {
        if (realmGet$salePrice() != null && realmGet$salePrice() > 0) {
            return CommonFunctions.formatPrice(realmGet$salePrice(), realmGet$currencyCode());
        }
        return "";
    }

    /**
     * A null, zero or negative sale price all come back as 0.0, so callers can do arithmetic
     * without a null check.
     */
    public Double getSalePriceOrZero() {
        if (realmGet$salePrice() != null && realmGet$salePrice() > 0) {
            return realmGet$salePrice();
        }
        return 0.0d;
    }

    /**
     * Picks the variant with the lowest compare-at price. For example, 30, null and 25 pick the
     * third variant. It returns the first variant when no variant has a compare-at price, and null
     * when there are no variants.
     */
    public ProductModel getCheapestVariant() {
        ArrayList<ProductModel> variants = CommonFunctions.toArrayList(realmGet$variants());
        if (variants.size() > 0) {
            ProductModel cheapestVariant = null;
            // Seeds the pick with the first variant that has a compare-at price, so the comparison
            // below always has a non-null value to compare against.
            for (ProductModel variant : variants) {
                if (variant.getCompareAtPrice() != null) {
                    cheapestVariant = variant;
                    break;
                }
            }
            if (variants.size() > 1) {
                // Replaces the pick only on a strictly lower price, so among equal prices the
                // earliest variant stays.
                for (ProductModel variant : variants) {
                    if (variant.getCompareAtPrice() != null && variant.getCompareAtPrice() < cheapestVariant.getCompareAtPrice()) {
                        cheapestVariant = variant;
                    }
                }
            }
            return (cheapestVariant != null) ? cheapestVariant : realmGet$variants().get(0);
        }

        return null;
    }

    /**
     * Picks the variant with the lowest price. For example, 12 and 9.99 pick 9.99. Variants
     * with a null price are skipped, and ties keep the earlier variant.
     */
    public ProductModel getCheapestVariantByPrice() {
        ArrayList<ProductModel> variants = CommonFunctions.toArrayList(realmGet$variants());
        if (variants.size() > 0) {
            ProductModel cheapestVariant = null;
            for (ProductModel variant : variants) {
                if (variant.getPrice() != null) {
                    // A current pick that has no price is replaced by the next priced variant.
                    if (cheapestVariant == null || cheapestVariant.getPrice() == null || cheapestVariant.getPrice() > variant.getPrice()) {
                        cheapestVariant = variant;
                    }
                }
            }
            return (cheapestVariant != null) ? cheapestVariant : realmGet$variants().get(0);
        }

        return null;
    }

    /**
     * Returns "" for a deleted or closed object. A valid object with no name still returns null.
     */
    public String getSafeName() {
        if (RealmObject.isValid(this)) {
            return realmGet$name();
        }
        return "";
    }

    /**
     * Uses the same validity guard as getSafeName, so the result is "" only for a deleted or
     * closed object, not for a missing URL.
     */
    public String getSafeThumbnailUrl() {
        if (RealmObject.isValid(this)) {
            return realmGet$thumbnailImageUrl();
        }
        return "";
    }

    public Item() {
        // A managed proxy sets up its Realm context here.
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    /**
     * Each realmGet$/realmSet$ pair below reads or writes one field of a plain instance. On a
     * managed object, Realm's proxy overrides them to go to the database, which is why the helpers
     * never touch the fields directly.
     */
    @Override
    public RealmList<CodeOnlyModel> realmGet$categories() {
        return this.categories;
    }

    @Override
    public void realmSet$favourite(boolean isFavourite) {
        this.favourite = isFavourite;
    }

    @Override
    public RealmList<String> realmGet$tags() {
        return this.tags;
    }

    @Override
    public String realmGet$productCode() {
        return productCode;
    }

    @Override
    public String realmGet$shopifyProductId() {
        return shopifyProductId;
    }

    @Override
    public void realmSet$variantTypes(RealmList<ReviewItem> value) {
        this.variantTypes = value;
    }

    @Override
    public String realmGet$thumbnailImageUrl() {
        return this.thumbnailImageUrl;
    }

    @Override
    public void realmSet$options(RealmList<AttributeValue> options) {
        this.options = options;
    }

    @Override
    public Double realmGet$regularPrice() {
        return regularPrice;
    }

    @Override
    public Integer realmGet$favoriteSequnce() {
        return favoriteSequnce;
    }

    @Override
    public void realmSet$htmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    @Override
    public void realmSet$recentlyViewed(boolean recentlyViewed) {
        this.recentlyViewed = recentlyViewed;
    }

    @Override
    public void realmSet$location(PriceRange location) {
        this.location = location;
    }

    @Override
    public String realmGet$dominantColor() {
        return dominantColor;
    }

    @Override
    public void realmSet$slug(String value) {
        this.slug = value;
    }

    @Override
    public void realmSet$favoriteSequnce(Integer value) {
        this.favoriteSequnce = value;
    }

    @Override
    public void realmSet$dominantColor(String dominantColor) {
        this.dominantColor = dominantColor;
    }

    @Override
    public String realmGet$itemReference() {
        return this.itemReference;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public void realmSet$regularPrice(Double regularPrice) {
        this.regularPrice = regularPrice;
    }

    @Override
    public void realmSet$images(RealmList<ItemDocument> images) {
        this.images = images;
    }

    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public void realmSet$tags(RealmList<String> value) {
        this.tags = value;
    }

    @Override
    public RealmList<ItemSortOrder> realmGet$relatedWooIds() {
        return relatedWooIds;
    }

    @Override
    public String realmGet$htmlDescription() {
        return htmlDescription;
    }

    @Override
    public void realmSet$thumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    @Override
    public void realmSet$media(RealmList<Media> media) {
        this.media = media;
    }

    @Override
    public void realmSet$shopifyProductId(String shopifyProductId) {
        this.shopifyProductId = shopifyProductId;
    }

    @Override
    public void realmSet$online(boolean online) {
        this.online = online;
    }

    @Override
    public void realmSet$shopifyProductType(String shopifyProductType) {
        this.shopifyProductType = shopifyProductType;
    }

    @Override
    public void realmSet$wooProductId(String storeId) {
        this.wooProductId = storeId;
    }

    @Override
    public boolean realmGet$recentlyViewed() {
        return recentlyViewed;
    }

    @Override
    public Boolean realmGet$inStock() {
        return inStock;
    }

    @Override
    public void realmSet$htmlShortDescription(String htmlShortDescription) {
        this.htmlShortDescription = htmlShortDescription;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$online() {
        return online;
    }

    @Override
    public void realmSet$thumbnailOriginalImageUrl(String thumbnailOriginalImageUrl) {
        this.thumbnailOriginalImageUrl = thumbnailOriginalImageUrl;
    }

    @Override
    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public RealmList<ItemDocument> realmGet$images() {
        return this.images;
    }

    @Override
    public void realmSet$externalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    @Override
    public void realmSet$wooType(String wooType) {
        this.wooType = wooType;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public String realmGet$externalUrl() {
        return externalUrl;
    }

    @Override
    public void realmSet$variants(RealmList<ProductModel> variants) {
        this.variants = variants;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$groupedWooIds(RealmList<ItemSortOrder> groupedWooIds) {
        this.groupedWooIds = groupedWooIds;
    }

    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public String realmGet$htmlShortDescription() {
        return htmlShortDescription;
    }

    @Override
    public void realmSet$productCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public void realmSet$featured(Boolean featured) {
        this.featured = featured;
    }

    @Override
    public String realmGet$thumbnailOriginalImageUrl() {
        return this.thumbnailOriginalImageUrl;
    }

    @Override
    public Integer realmGet$stockQuantity() {
        return stockQuantity;
    }

    @Override
    public String realmGet$wooType() {
        return wooType;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$inStock(Boolean inStock) {
        this.inStock = inStock;
    }

    @Override
    public Date realmGet$createDate() {
        return this.createDate;
    }

    @Override
    public Date realmGet$updateDate() {
        return this.updateDate;
    }

    @Override
    public void realmSet$currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String realmGet$qrUrl() {
        return this.qrUrl;
    }

    @Override
    public void realmSet$updateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public Boolean realmGet$active() {
        return this.active;
    }

    @Override
    public void realmSet$documents(RealmList<ItemDocument> documents) {
        this.documents = documents;
    }

    @Override
    public void realmSet$categories(RealmList<CodeOnlyModel> categories) {
        this.categories = categories;
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    @Override
    public void realmSet$createDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public void realmSet$info(RealmList<ItemInfo> info) {
        this.info = info;
    }

    @Override
    public void realmSet$variantGroupId(String variantGroupId) {
        this.variantGroupId = variantGroupId;
    }

    @Override
    public Boolean realmGet$featured() {
        return featured;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public boolean realmGet$favourite() {
        return favourite;
    }

    @Override
    public void realmSet$active(Boolean active) {
        this.active = active;
    }

    @Override
    public RealmList<ProductModel> realmGet$variants() {
        return this.variants;
    }

    @Override
    public void realmSet$stockQuantity(Integer stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    @Override
    public void realmSet$tagIds(RealmList<String> tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public RealmList<AttributeValue> realmGet$options() {
        return options;
    }

    @Override
    public void realmSet$itemReference(String itemReference) {
        this.itemReference = itemReference;
    }

    /**
     * The caller supplies the order, and it may be null. Unfavouriting always clears the sequence,
     * whatever is passed. On a managed item, Realm requires this to run inside a write
     * transaction.
     */
    public void setFavouriteWithSequence(boolean isFavourite, @Nullable Integer favoriteSequence) {
        if (isFavourite) {
            this.realmSet$favoriteSequnce(favoriteSequence);
        } else {
            this.realmSet$favoriteSequnce(null);
        }

        this.realmSet$favourite(isFavourite);
    }

    /**
     * Appends the product to the end of the favourites. For example, if the highest stored
     * sequence is 4, the product gets 5. When Realm's max returns null because no Item has a
     * sequence, it gets 0. The max covers this item too, so favouriting an item that is already a
     * favourite moves it to the end.
     */
    public void setFavourite(boolean isFavourite) {
        int favoriteSequence = 0;
        if (isFavourite) {
            // The new favourite goes after the highest stored sequence.
            if (Realm.getDefaultInstance().where(Item.class).max("favoriteSequnce") != null) {
                favoriteSequence = Realm.getDefaultInstance().where(Item.class).max("favoriteSequnce").intValue() + 1;
            }

            this.realmSet$favoriteSequnce(favoriteSequence);
        } else {
            this.realmSet$favoriteSequnce(null);
        }

        this.realmSet$favourite(isFavourite);
    }

    @Override
    public PriceRange realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$variantGroupId() {
        return variantGroupId;
    }

    @Override
    public void realmSet$relatedWooIds(RealmList<ItemSortOrder> relatedWooIds) {
        this.relatedWooIds = relatedWooIds;
    }

    @Override
    public RealmList<ItemInfo> realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$qrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    @Override
    public String realmGet$menuId() {
        return menuId;
    }

    @Override
    public String realmGet$briefDesc() {
        return briefDesc;
    }

    @Override
    public void realmSet$menuId(String menuId) {
        this.menuId = menuId;
    }

    @Override
    public Double realmGet$salePrice() {
        return salePrice;
    }

    @Override
    public void realmSet$salePrice(Double value) {
        this.salePrice = value;
    }

    @Override
    public String realmGet$wooProductId() {
        return wooProductId;
    }

    @Override
    public RealmList<String> realmGet$tagIds() {
        return tagIds;
    }

    @Override
    public RealmList<Media> realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$shopifyProductType() {
        return shopifyProductType;
    }

    @Override
    public RealmList<ItemDocument> realmGet$documents() {
        return this.documents;
    }

    @Override
    public RealmList<ReviewItem> realmGet$variantTypes() {
        return variantTypes;
    }

    @Override
    public RealmList<ItemSortOrder> realmGet$groupedWooIds() {
        return groupedWooIds;
    }

    @Override
    public void realmSet$briefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Two items are equal when their ids are equal. A deleted or closed object is equal only to
     * itself. Because the classes must match exactly, an instance of a subclass never equals a
     * plain Item, even with the same id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!RealmObject.isValid(this)) return false;
        Item item = (Item) obj;
        return Objects.equals(realmGet$id(), item.realmGet$id());
    }

    /**
     * Matches equals by hashing only the id. Changing the id of an item kept in a hash set or map
     * makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(realmGet$id());
    }

    /**
     * Prints a subset of the fields: tags, media, prices, stock and options are left out.
     */
    @Override
    public String toString() {
        return "Item{" +
                "id='" + realmGet$id() + '\'' +
                ", menuId='" + realmGet$menuId() + '\'' +
                ", barcode='" + realmGet$barcode() + '\'' +
                ", qrUrl='" + realmGet$qrUrl() + '\'' +
                ", briefDesc='" + realmGet$briefDesc() + '\'' +
                ", url='" + realmGet$url() + '\'' +
                ", thumbnailImageUrl='" + realmGet$thumbnailImageUrl() + '\'' +
                ", thumbnailOriginalImageUrl='" + realmGet$thumbnailOriginalImageUrl() + '\'' +
                ", createDate=" + realmGet$createDate() +
                ", updateDate=" + realmGet$updateDate() +
                ", name='" + realmGet$name() + '\'' +
                ", categories=" + realmGet$categories() +
                ", variants=" + realmGet$variants() +
                ", images=" + realmGet$images() +
                ", documents=" + realmGet$documents() +
                ", info=" + realmGet$info() +
                ", itemReference='" + realmGet$itemReference() + '\'' +
                ", active=" + realmGet$active() +
                ", dominantColor='" + realmGet$dominantColor() + '\'' +
                ", isRecentlyViewed=" + realmGet$recentlyViewed() +
                ", isFavourite=" + realmGet$favourite() +
                ", externalUrl='" + realmGet$externalUrl() + '\'' +
                ", groupedWooIds=" + realmGet$groupedWooIds() +
                ", htmlDescription='" + realmGet$htmlDescription() + '\'' +
                ", htmlShortDescription='" + realmGet$htmlShortDescription() + '\'' +
                ", location=" + realmGet$location() +
                ", online=" + realmGet$online() +
                ", relatedWooIds=" + realmGet$relatedWooIds() +
                ", shopifyProductId='" + realmGet$shopifyProductId() + '\'' +
                ", shopifyProductType='" + realmGet$shopifyProductType() + '\'' +
                ", variantGroupId='" + realmGet$variantGroupId() + '\'' +
                ", variantTypes=" + realmGet$variantTypes() +
                ", wooProductId='" + realmGet$wooProductId() + '\'' +
                ", wooType='" + realmGet$wooType() + '\'' +
                '}';
    }

    // Accessors that callers use under readable names, over the stored fields (vendor = brand, handle = slug,
    // product type = shopifyProductType, currency = currencyCode, image documents = images, metafields =
    // options, price = salePrice, compare-at price = regularPrice, available for sale = inStock).
    public RealmList<String> getTags() {
        return realmGet$tags();
    }

    public void setTags(RealmList<String> tags) {
        realmSet$tags(tags);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public RealmList<ProductModel> getVariants() {
        return realmGet$variants();
    }

    public void setVariants(RealmList<ProductModel> variants) {
        realmSet$variants(variants);
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        realmSet$thumbnailImageUrl(thumbnailImageUrl);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setMedia(RealmList<Media> media) {
        realmSet$media(media);
    }

    public void setImageDocuments(RealmList<ItemDocument> images) {
        realmSet$images(images);
    }

    public RealmList<AttributeValue> getMetafields() {
        return realmGet$options();
    }

    public boolean isFavourite() {
        return realmGet$favourite();
    }

    public String getVendor() {
        return realmGet$brand();
    }

    public void setVendor(String vendor) {
        realmSet$brand(vendor);
    }

    public String getHandle() {
        return realmGet$slug();
    }

    public String getProductType() {
        return realmGet$shopifyProductType();
    }

    public String getCurrency() {
        return realmGet$currencyCode();
    }

    public Double getPrice() {
        return realmGet$salePrice();
    }

    public Double getCompareAtPrice() {
        return realmGet$regularPrice();
    }

    /**
     * Takes a primitive, so it cannot clear the price. To store null, call realmSet$regularPrice.
     */
    public void setRegularPrice(double regularPrice) {
        realmSet$regularPrice(regularPrice);
    }

    /**
     * A null inStock counts as not available.
     */
    public boolean isAvailableForSale() {
        return Boolean.TRUE.equals(realmGet$inStock());
    }

    public void setAvailable(boolean available) {
        realmSet$inStock(available);
    }

    // --- product detail (detail): the product's parts as the detail screen reads them ---

    /** The sale price, 0 when there is none. */
    public double getPriceValue() {
        return getSalePriceOrZero();
    }

    public RealmList<Media> getMedia() {
        return realmGet$media();
    }

    public RealmList<ItemDocument> getImages() {
        return realmGet$images();
    }

    public java.util.List<String> getTagStrings() {
        // Returns the stored list itself when one exists. When none exists, it returns a fresh
        // empty list, and additions to that list are not saved on the item.
        return realmGet$tags() == null ? new java.util.ArrayList<>() : realmGet$tags();
    }

    /** The product's option types (size, colour ...), in the order the shop lists them. */
    public RealmList<ReviewItem> getVariantTypes() {
        // When nothing is stored, returns a new unmanaged RealmList, so changes to that list do
        // not reach the item.
        return realmGet$variantTypes() == null ? new RealmList<>() : realmGet$variantTypes();
    }

    /** The codes of the collections the product is in. */
    public java.util.List<String> getCollections() {
        // Builds a new list on each call, keeping the order of the stored categories. A category
        // with a null code adds null.
        java.util.List<String> codes = new java.util.ArrayList<>();
        if (realmGet$categories() != null) {
            for (CodeOnlyModel category : realmGet$categories()) codes.add(category.code);
        }
        return codes;
    }

    public boolean isFavorite() {
        return realmGet$favourite();
    }

    /** A customizer (Zakeke) is set up for the product: a metafield of the "zakeke" namespace. */
    public boolean hasCustomizer() {
        // The match on the label is exact and case-sensitive. Putting the literal first means a
        // null label is simply no match.
        if (realmGet$options() == null) return false;
        for (AttributeValue metafield : realmGet$options()) {
            if ("zakeke".equals(metafield.label)) return true;
        }
        return false;
    }

    /** The id under the name the photo screen's opener reads it by. */
    public String getFrequency() {
        return getSafeId();
    }

    /** The media under the name the product pager's listeners read them by. */
    public RealmList<Media> getMediaList() {
        return getMedia();
    }

    /** The product's page in the online store. */
    public String getProductUrl() {
        return realmGet$url();
    }

    // --- filters: a search provider's product as a list item ---

    public void setId(String id) {
        // Meant for unmanaged items, because Realm rejects a change to the primary key of a
        // managed object.
        realmSet$id(id);
    }

    /**
     * Writes the field that getPrice, getSalePriceText and getPriceValue all read.
     */
    public void setSalePrice(double salePrice) {
        realmSet$salePrice(salePrice);
    }

    /**
     * Sets the currency code that formatPrice uses for both the sale price and the discount label.
     */
    public void setCurrency(String currency) {
        realmSet$currencyCode(currency);
    }

    // --- share ---

    /**
     * The product's link into the app: its store page under the app's own scheme (belrito, which AdjustActivity
     * opens), so the link keeps the /products/<handle> path of the store page; null when the product has no page.
     */
    public String getDeepLinkUrl() {
        // Android's Uri replaces only the scheme and keeps the host, path and query of the store
        // URL.
        String url = realmGet$url();
        return url == null ? null : android.net.Uri.parse(url).buildUpon().scheme("belrito").build().toString();
    }

    // --- product page ---

    /** The id under the name the product opener (ProductOpenTask) reads it by. */
    public String getProductId() {
        // Like getFrequency, this returns "" for a deleted or closed item.
        return getSafeId();
    }
}
