/*
 * Collects the fields of a new product review and lets Gson turn them into a JSON body, with each
 * key taken from the @SerializedName on its field. Values go in only through the twelve one-letter
 * methods. Each of these sets one field and returns the same object, so a request is built in one
 * chained expression. No field has a getter, so nothing in this class reads them back, and every
 * field stays null unless its method is called.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of POST /api/integrations/reviews: a new review of one product.
 */
public class CreateProductReviewRequest {
    /**
     * Under Gson's default settings, null fields are left out of the output, so the server sees
     * only the keys that were set.
     */
    @SerializedName("authorName")
    private String authorName = null;

    @SerializedName("authorEmail")
    private String authorEmail = null;

    @SerializedName("pictures")
    private List<ProductReviewPictureDto> pictures = null;

    @SerializedName("customerId")
    private String customerId = null;

    @SerializedName("productId")
    private String productId = null;

    @SerializedName("productImageUrl")
    private String productImageUrl = null;

    @SerializedName("productTitle")
    private String productTitle = null;

    @SerializedName("productShopifyId")
    private String productShopifyId = null;

    @SerializedName("productOriginalImageUrl")
    private String productOriginalImageUrl = null;

    @SerializedName("body")
    private String body = null;

    @SerializedName("rating")
    private Integer rating = null;

    @SerializedName("title")
    private String title = null;

    /**
     * Each of these methods assigns its argument unchanged, with no null or format check, and
     * returns this; calling one twice keeps the last value. Example: new
     * CreateProductReviewRequest().a("Ann").k(5).l("Great") produces a body with only authorName,
     * rating and title.
     */
    public CreateProductReviewRequest a(String authorName) {
        this.authorName = authorName;
        return this;
    }

    public CreateProductReviewRequest b(String authorEmail) {
        this.authorEmail = authorEmail;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so pictures added to that list before
     * serialization are sent too.
     */
    public CreateProductReviewRequest c(List<ProductReviewPictureDto> pictures) {
        this.pictures = pictures;
        return this;
    }

    public CreateProductReviewRequest d(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public CreateProductReviewRequest e(String productId) {
        this.productId = productId;
        return this;
    }

    public CreateProductReviewRequest f(String productImageUrl) {
        this.productImageUrl = productImageUrl;
        return this;
    }

    public CreateProductReviewRequest g(String productTitle) {
        this.productTitle = productTitle;
        return this;
    }

    public CreateProductReviewRequest h(String productShopifyId) {
        this.productShopifyId = productShopifyId;
        return this;
    }

    public CreateProductReviewRequest i(String productOriginalImageUrl) {
        this.productOriginalImageUrl = productOriginalImageUrl;
        return this;
    }

    public CreateProductReviewRequest j(String body) {
        this.body = body;
        return this;
    }

    /**
     * No range check is made here; any integer, or null, is sent as given.
     */
    public CreateProductReviewRequest k(Integer rating) {
        this.rating = rating;
        return this;
    }

    public CreateProductReviewRequest l(String title) {
        this.title = title;
        return this;
    }
}
