/*
 * Represents a published review read from JSON. Every field has a getter, and only the two vote
 * counts also have setters. Those counts can therefore be changed on the object after it is read,
 * while everything else stays as the server sent it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.joda.time.DateTime;

/**
 * A published product review with its helpful and not-helpful vote counts.
 */
public class ProductReview {
    @SerializedName("id")
    private String id = null;

    @SerializedName("productId")
    private String productId = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("body")
    private String body = null;

    /**
     * rating is a boxed Integer with no range check here, and it is null when the key is absent.
     */
    @SerializedName("rating")
    private Integer rating = null;

    @SerializedName("authorName")
    private String authorName = null;

    @SerializedName("createDate")
    private DateTime createDate = null;

    /**
     * The vote counts are boxed Longs, so a null from a missing key must be handled before adding
     * to it, e.g. getHelpfulCount() == null ? 1L : getHelpfulCount() + 1.
     */
    @SerializedName("helpfulCount")
    private Long helpfulCount = null;

    @SerializedName("unhelpfulCount")
    private Long unhelpfulCount = null;

    @SerializedName("pictures")
    private List<ProductReviewPictureDto> pictures = null;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Integer getRating() {
        return rating;
    }

    public String getAuthorName() {
        return authorName;
    }

    public DateTime getCreateDate() {
        return createDate;
    }

    public Long getHelpfulCount() {
        return helpfulCount;
    }

    /**
     * Overwrites the count with the given value; no increment or bounds check happens here.
     */
    public void setHelpfulCount(Long helpfulCount) {
        this.helpfulCount = helpfulCount;
    }

    public Long getUnhelpfulCount() {
        return unhelpfulCount;
    }

    public void setUnhelpfulCount(Long unhelpfulCount) {
        this.unhelpfulCount = unhelpfulCount;
    }

    public List<ProductReviewPictureDto> getPictures() {
        return pictures;
    }
}
