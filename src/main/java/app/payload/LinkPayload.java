/*
 * Event properties for a link to either a product or a category, filled from the local store
 * according to the type string.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;
import com.belrito.base.model.Item;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

public class LinkPayload extends BasePayload {
    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_title")
    private String productTitle;

    @SerializedName("collection_id")
    private String collectionId;

    @SerializedName("collection_title")
    private String collectionTitle;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("url")
    private String url;

    public LinkPayload(String id, String type) {
        // The type match is exact and case-sensitive; any other type leaves every field null.
        if ("PRODUCT".equals(type)) {
            Item item = RealmQueries.getItem(Realm.getDefaultInstance(), id);
            // The id is recorded even when no stored item is found; only the title, image and url
            // depend on the lookup.
            this.productId = String.valueOf(id);
            if (item != null) {
                this.productTitle = item.getSafeName();
                this.imageUrl = item.getSafeThumbnailUrl();
                this.url = item.getUrl();
            }
        } else if ("CATEGORY".equals(type)) {
            ProductCategory category = RealmQueries.getCategory(Realm.getDefaultInstance(), id);
            // As with products, the id is kept even when no stored category matches.
            this.collectionId = id;
            if (category != null) {
                this.collectionTitle = category.getName();
                // A category with no image leaves the image URL null.
                this.imageUrl = category.getImage() != null ? category.getImage().getUrl() : null;
            }
        }
    }
}
