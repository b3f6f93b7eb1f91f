/*
 * A Realm-stored product or variant whose primary key is productId. It holds prices, stock,
 * descriptions, flags, and lists of images, variants, options and collections. equals and hashCode
 * use id, not productId. The price helpers treat null or non-positive prices as absent and format
 * with two decimals in the default locale. Several plain getters read the same fields as the
 * interface accessors, and getCurrency prefers currencyCode over the shop currency in the app
 * settings.
 */
package com.belrito.base.model;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.i4_2;

import java.text.NumberFormat;

import javax.annotation.Nullable;

import realmproxy.ManagedObject;

public class ProductModel extends RealmObject implements i4_2 {
    public long createTime;
    public long updateTime;
    public boolean featured;
    public boolean available;
    public String category;
    public String shortDescription;
    public long position;
    public long sortOrder;
    public String htmlDescription;
    public String displayTitle;
    /**
     * Boxed, so null can mean unknown, unlike the primitive counters above; it is read through
     * l7() and written through wd().
     */
    public Integer stock;
    public String note;
    public RealmList<ProductMetafield> images;
    public CredentialPair seller;
    public ProductMetrics shop;
    /**
     * Unique among stored products, but equals and hashCode rest on id instead.
     */
    @PrimaryKey
    public String productId;
    public String id;
    public String vendor;
    public String slug;
    public String color;
    public RealmList<ItemVariantInfo> variants;
    /**
     * Nullable; the helpers below treat null and values of 0 or less alike as no compare-at price.
     */
    public Double compareAtPrice;
    public String barcode;
    public Integer quantity;
    public String size;
    public String title;
    public String sku;
    public boolean trackable;
    public RealmList<CodeOnlyModel> options;
    public RealmList<ItemDocument> collections;
    public boolean taxable;
    public boolean published;
    public boolean archived;
    public boolean active;
    public Double price;

    public ProductModel() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    /**
     * Uses the default locale's grouping and decimal marks with exactly two fraction digits. For
     * example, 1234.5 gives "1,234.50" in an English locale. A null input returns null, not an
     * empty string.
     */
    public final String formatPrice(@Nullable Double d) {
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMinimumFractionDigits(2);
        numberInstance.setMaximumFractionDigits(2);
        if (d != null) {
            return numberInstance.format(d);
        }
        return null;
    }

    // The compare-at price, only when it is positive and above the current price.
    public Double getOriginalPrice() {
        // For example, compare-at 20.0 with price 15.0 gives 20.0. Compare-at 15.0 with price 15.0
        // gives null. A null price gives null even when the compare-at price is positive.
        if (qa() != null && qa() > 0.0 && He() != null && Double.compare(qa(), He()) > 0) {
            return qa();
        }
        return null;
    }

    public Double getValidCompareAtPrice() {
        // Unlike getOriginalPrice, this ignores the current price; any positive compare-at price
        // is returned.
        if (qa() != null && qa() > 0.0) {
            return qa();
        }
        return null;
    }

    public String getFormattedCompareAtPrice() {
        // Formats the raw value, so 0 or a negative compare-at price is still formatted; only null
        // gives null.
        return formatPrice(qa());
    }

    public Double getValidPrice() {
        if (He() != null && He() > 0.0) {
            return He();
        }
        return null;
    }

    public String getFormattedPrice() {
        // Formats the raw price without the positive check that getValidPrice applies.
        return formatPrice(He());
    }

    // Joins the variant values with " / ".
    public String getVariantTitle() {
        // Adds each variant value and then " / ", and finally cuts the last three characters. For
        // example, Red and M give "Red / M", and no variants give "". The variants list must not
        // be null, because the loop reads it directly. A null value is written as "null".
        StringBuilder builder = new StringBuilder();
        for (ItemVariantInfo itemVariantInfo : (RealmList<ItemVariantInfo>) r0()) {
            builder.append(itemVariantInfo.x());
            builder.append(" / ");
        }
        // The emptiness check keeps delete from getting a negative start index when there are no
        // variants.
        return (!TextUtils.isEmpty(builder) ? builder.delete(builder.length() - 3, builder.length()) : builder)
                .toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ProductModel productModel = (ProductModel) obj;
            // Two products whose ids are both null count as equal.
            if (a() != null) {
                return a().equals(productModel.a());
            }
            return productModel.a() == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id, which keeps it consistent with equals for id-less products.
        return a() != null ? a().hashCode() : 0;
    }

    /**
     * Each interface method below reads or writes one field. For example, He and N4 handle price,
     * qa and p5 compareAtPrice, a and b id, D9 and Ce productId, r0 and m1 variants, y and v
     * title, l7 and wd stock, and m9 and w8 quantity. The price helpers above go through these
     * methods.
     */
    @Override
    public void Ad(boolean z) {
        this.taxable = z;
    }

    @Override
    public void B4(String str) {
        this.slug = str;
    }

    @Override
    public long C0() {
        return this.createTime;
    }

    @Override
    public void Ce(String str) {
        this.productId = str;
    }

    @Override
    public boolean D2() {
        return this.available;
    }

    @Override
    public String D9() {
        return this.productId;
    }

    @Override
    public void De(ProductMetrics productMetrics) {
        this.shop = productMetrics;
    }

    @Override
    public void E6(String str) {
        this.htmlDescription = str;
    }

    @Override
    public String E7() {
        return this.slug;
    }

    @Override
    public void F0(RealmList realmList) {
        this.images = realmList;
    }

    @Override
    public void F7(String str) {
        this.barcode = str;
    }

    @Override
    public void G7(String str) {
        this.shortDescription = str;
    }

    @Override
    public void H7(boolean z) {
        this.published = z;
    }

    @Override
    public Double He() {
        return this.price;
    }

    @Override
    public void K2(boolean z) {
        this.trackable = z;
    }

    @Override
    public String K4() {
        return this.vendor;
    }

    @Override
    public RealmList N1() {
        return this.options;
    }

    @Override
    public void N4(Double d) {
        this.price = d;
    }

    @Override
    public String Oc() {
        return this.htmlDescription;
    }

    @Override
    public void Q(RealmList realmList) {
        this.collections = realmList;
    }

    @Override
    public void Qb(boolean z) {
        this.archived = z;
    }

    @Override
    public void R0(String str) {
        this.size = str;
    }

    @Override
    public void R9(long j) {
        this.position = j;
    }

    @Override
    public void T7(long j) {
        this.updateTime = j;
    }

    @Override
    public void V7(CredentialPair credentialPair) {
        this.seller = credentialPair;
    }

    @Override
    public boolean W9() {
        return this.featured;
    }

    @Override
    public long X8() {
        return this.updateTime;
    }

    @Override
    public String Y3() {
        return this.color;
    }

    @Override
    public void Y5(String str) {
        this.vendor = str;
    }

    @Override
    public String Y6() {
        return this.category;
    }

    @Override
    public CredentialPair Zb() {
        return this.seller;
    }

    @Override
    public String a() {
        return this.id;
    }

    @Override
    public void b(String str) {
        this.id = str;
    }

    @Override
    public RealmList b0() {
        return this.collections;
    }

    @Override
    public boolean b8() {
        return this.trackable;
    }

    @Override
    public void d1(String str) {
        this.note = str;
    }

    @Override
    public String d9() {
        return this.shortDescription;
    }

    @Override
    public boolean e8() {
        return this.active;
    }

    @Override
    public String f0() {
        return this.note;
    }

    @Override
    public void f3(long j) {
        this.sortOrder = j;
    }

    @Override
    public void f8(boolean z) {
        this.active = z;
    }

    @Override
    public long j6() {
        return this.sortOrder;
    }

    @Override
    public void ja(boolean z) {
        this.available = z;
    }

    @Override
    public void k3(RealmList realmList) {
        this.options = realmList;
    }

    @Override
    public String kd() {
        return this.barcode;
    }

    @Override
    public Integer l7() {
        return this.stock;
    }

    @Override
    public String m0() {
        return this.size;
    }

    @Override
    public void m1(RealmList realmList) {
        this.variants = realmList;
    }

    @Override
    public Integer m9() {
        return this.quantity;
    }

    @Override
    public String n7() {
        return this.sku;
    }

    @Override
    public boolean o3() {
        return this.taxable;
    }

    @Override
    public RealmList p1() {
        return this.images;
    }

    @Override
    public void p4(String str) {
        this.category = str;
    }

    @Override
    public void p5(Double d) {
        this.compareAtPrice = d;
    }

    @Override
    public Double qa() {
        return this.compareAtPrice;
    }

    @Override
    public RealmList r0() {
        return this.variants;
    }

    @Override
    public boolean rb() {
        return this.archived;
    }

    @Override
    public void rd(boolean z) {
        this.featured = z;
    }

    @Override
    public ProductMetrics t7() {
        return this.shop;
    }

    @Override
    public void u9(String str) {
        this.color = str;
    }

    @Override
    public void v(String str) {
        this.title = str;
    }

    @Override
    public String v1() {
        return this.displayTitle;
    }

    @Override
    public long w0() {
        return this.position;
    }

    @Override
    public void w2(long j) {
        this.createTime = j;
    }

    @Override
    public void w8(Integer integer) {
        this.quantity = integer;
    }

    @Override
    public void wd(Integer integer) {
        this.stock = integer;
    }

    @Override
    public void xe(String str) {
        this.displayTitle = str;
    }

    @Override
    public String y() {
        return this.title;
    }

    @Override
    public void y1(String str) {
        this.sku = str;
    }

    @Override
    public boolean zc() {
        return this.published;
    }

    /**
     * Reads the field directly, the same value He() returns.
     */
    public Double getPrice() {
        return price;
    }

    public Double getCompareAtPrice() {
        return compareAtPrice;
    }

    /** The variant's metafields (Storefront metafields of the variant). */
    public RealmList<AttributeValue> metafields;

    /** The variant's selected options (name and value each). */
    public RealmList<ItemVariantInfo> getSelectedOptions() {
        // Returns the variants list itself, the same list r0() returns.
        return variants;
    }

    /**
     * metafields has no interface accessor; this getter is its only read path here.
     */
    public RealmList<AttributeValue> getMetafields() {
        return metafields;
    }

    // --- product detail (detail): a variant as the detail screen reads it ---

    public Integer getQuantityAvailable() {
        // The same field that m9() reads.
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public RealmList<ProductMetafield> getImages() {
        return images;
    }

    public Double getSalePriceOrZero() {
        // Never null. For example, a null price or -3.0 gives 0.0, and 12.5 gives 12.5.
        return price != null && price > 0 ? price : 0.0d;
    }

    /** Variant prices are in the shop's currency. */
    public String getCurrency() {
        // A currency set through setCurrency wins. Otherwise it opens the default Realm instance
        // and returns the app settings' currency, or null when there are no settings.
        if (currencyCode != null) return currencyCode;
        AppSettings settings = com.belrito.base.util.RealmQueries.getAppSettings(io.realm.Realm.getDefaultInstance());
        return settings == null ? null : settings.currency;
    }

    /** Still on sale (the customizer is offered only for such a variant). */
    public boolean isNew() {
        // Returns the available flag, the same value D2() gives.
        return available;
    }

    public String getTitle() {
        return title;
    }

    /** The variant's options as one text (its title, such as "Red / M"). */
    public String getVariantSummary() {
        // Returns title, so it matches getTitle() and y().
        return title;
    }

    // --- filters: a search provider's product price ---

    /** The currency a search provider gave the price in (null: the shop's). */
    public String currencyCode;

    /**
     * Autoboxes the primitive argument, so this setter cannot clear price to null; N4(null) can.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setComparePrice(double comparePrice) {
        // Autoboxes like setPrice, so it cannot set a null compare-at price; p5(null) can.
        this.compareAtPrice = comparePrice;
    }

    public void setCurrency(String currency) {
        this.currencyCode = currency;
    }

    // --- dtrans ---

    /** A variant's own id (the Shopify variant id that its cart lines name). */
    public String getVariantId() {
        // Returns id, the same value a() gives and that equals compares.
        return id;
    }
}
