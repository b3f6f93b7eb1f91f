/*
 * Declares the accessors of a catalogue item: text fields, numeric ids, boolean flags read through
 * is-prefixed getters, boxed numbers, single linked objects and RealmList collections. It carries
 * no behaviour of its own. Rules such as which fields may be null or may change are left to the
 * implementing class.
 */
package io.realm;

public interface ItemRealmProxyInterface {

    com.belrito.base.model.ProductMetrics getMetrics();

    void setSku(String sku);

    void setVendor(String vendor);

    com.belrito.base.model.CredentialPair getCredentials();

    boolean isInStock();

    void setHidden(boolean hidden);

    String getBarcode();

    /**
     * Price is a boxed Double rather than a double, so an implementation can return null where no
     * price is set; the compare-at price works the same way.
     */
    Double getPrice();

    void setWooVariantId(long wooVariantId);

    void setThumbnailUrl(String thumbnailUrl);

    boolean isTaxable();

    String getTypeName();

    /**
     * Quantity and sort order are boxed Integer values that may be null, unlike the primitive long
     * id fields.
     */
    Integer getQuantity();

    void setMetafields(RealmList<com.belrito.base.model.AttributeValue> realmList);

    void setWooProductId(long wooProductId);

    long getWooProductId();

    void setLocation(String location);

    void setFeatured(boolean z);

    /**
     * Related and grouped ids are each held in one String, not in a list.
     */
    void setRelatedWooIds(String store);

    void setBriefDesc(String desc);

    void setDescription(String description);

    void setHandle(String handle);

    long getShopifyProductId();

    long getVariantGroupId();

    /**
     * Images, codes, metafields and variant info are exposed as RealmList collections, each with a
     * setter that takes a whole list.
     */
    RealmList<com.belrito.base.model.ItemDocument> getImages();

    String getDescription();

    void setSortOrder(Integer sortOrder);

    boolean isHidden();

    void setInfo(RealmList<com.belrito.base.model.ItemVariantInfo> realmList);

    void setGroupedWooIds(String groupedWooIds);

    String getSku();

    RealmList<com.belrito.base.model.CodeOnlyModel> getCodes();

    String getId();

    boolean isSaleable();

    String getHandle();

    void setImages(RealmList<com.belrito.base.model.ItemDocument> realmList);

    long getWooVariantId();

    void setVariantGroupId(long variantGroupId);

    String getVendor();

    boolean isFavourite();

    void setCompareAtPrice(Double compareAtPrice);

    void setPrice(Double price);

    void setTitle(String title);

    void setHtmlDescription(String htmlDescription);

    Integer getSortOrder();

    void setOnline(boolean online);

    void setTaxable(boolean taxable);

    void setQuantity(Integer quantity);

    void setProductType(String productType);

    String getGroupedWooIds();

    void setShopifyProductId(long shopifyProductId);

    RealmList<com.belrito.base.model.AttributeValue> getMetafields();

    void setCredentials(com.belrito.base.model.CredentialPair credentials);

    void setRecentlyViewed(boolean recentlyViewed);

    void setId(String id);

    boolean isOnline();

    void setBarcode(String barcode);

    void setInStock(boolean inStock);

    void setCodes(RealmList<com.belrito.base.model.CodeOnlyModel> realmList);

    void setFavourite(boolean favourite);

    Double getCompareAtPrice();

    RealmList<com.belrito.base.model.ItemVariantInfo> getInfo();

    boolean isFeatured();

    String getBriefDesc();

    void setMetrics(com.belrito.base.model.ProductMetrics productMetrics);

    String getThumbnailUrl();

    String getTitle();

    String getRelatedWooIds();

    String getLocation();

    String getHtmlDescription();
}
