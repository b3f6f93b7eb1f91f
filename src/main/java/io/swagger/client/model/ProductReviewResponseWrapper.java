package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a product's reviews with the product's review count and average rating (the
 * summary call leaves reviews empty).
 */
public class ProductReviewResponseWrapper {
    @SerializedName("total")
    private Long total = null;

    /**
     * For example, three reviews rated 5, 4 and 3 give total 3 and averageRating 4.0. Both fields
     * may be null when absent.
     */
    @SerializedName("averageRating")
    private Double averageRating = null;

    @SerializedName("reviews")
    private List<ProductReview> reviews = null;

    public Long getTotal() {
        return total;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    public List<ProductReview> getReviews() {
        return reviews;
    }
}
