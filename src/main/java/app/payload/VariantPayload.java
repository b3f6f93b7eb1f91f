/*
 * Builds variant event properties from a stored item, then lets callers add variant details
 * through chained setters that return the same instance. For example: new
 * VariantPayload(item).withVariantId(id).withVariantModel(model).
 */
package app.payload;

import com.google.gson.annotations.SerializedName;
import com.belrito.base.model.Item;
import com.belrito.base.model.ProductModel;

public class VariantPayload extends BasePayload {
    @SerializedName("variant_id")
    private String variantId;

    @SerializedName("variant_title")
    private String variantTitle;

    @SerializedName("url")
    private String url;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_title")
    private String productTitle;

    @SerializedName("product_handle")
    private String productHandle;

    @SerializedName("vendor")
    private String vendor;

    /**
     * The constructor overwrites this 0 default, so an item with a null price leaves price null.
     */
    @SerializedName("price")
    private Double price = 0D;

    @SerializedName("compare_at_price")
    private Double compareAtPrice = 0D;

    @SerializedName("currency")
    private String currency;

    /**
     * The item must be non-null; every product field is copied from it.
     */
    public VariantPayload(Item item) {
        url = item.getProductUrl();
        imageUrl = item.getSafeThumbnailUrl();
        productTitle = item.getSafeName();
        vendor = item.getVendor();
        productId = item.getSafeId();
        price = item.getPrice();
        compareAtPrice = item.getCompareAtPrice();
        currency = item.getCurrency();
        productHandle = item.getHandle();
    }

    /**
     * Returns this so that calls can chain.
     */
    public VariantPayload withVariantId(String variantId) {
        this.variantId = variantId;
        return this;
    }

    /**
     * A null model leaves any earlier title in place, whereas withVariantTitle overwrites it, even
     * with null.
     */
    public VariantPayload withVariantModel(ProductModel productModel) {
        if (productModel != null)
            variantTitle = productModel.getVariantSummary();
        return this;
    }

    public VariantPayload withVariantTitle(String variantTitle) {
        this.variantTitle = variantTitle;
        return this;
    }
}
