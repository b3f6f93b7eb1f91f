package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.CreateProductReviewRequest;
import io.swagger.client.model.ProductReview;
import io.swagger.client.model.ProductReviewResponseWrapper;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Product reviews: the summary (count and average), the pages of reviews, writing a review and
 * helpful / not-helpful votes.
 */
public class IntegrationEndpointsApi {
    private static final Type WRAPPER = new TypeToken<ProductReviewResponseWrapper>() {}.getType();
    private static final Type REVIEW = new TypeToken<ProductReview>() {}.getType();

    public ApiClient a;

    public IntegrationEndpointsApi(ApiClient apiClient) {
        this.a = apiClient;
    }

    public ApiClient getApiClient() {
        return a;
    }

    /** GET /api/integrations/reviews/summary: the product's review count and average rating. */
    public void c(String productId, ApiCallback<?> callback) throws ApiException {
        // The summary is read into the same wrapper type as a page of reviews.
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("productId", productId);
        a.executeAsync(a.buildCall("/api/integrations/reviews/summary", "GET", query, null), WRAPPER, callback);
    }

    /** POST /api/integrations/reviews: publishes a review; answers the stored review. */
    public void a(CreateProductReviewRequest request, ApiCallback<?> callback) throws ApiException {
        a.executeAsync(a.buildCall("/api/integrations/reviews", "POST", null, request), REVIEW, callback);
    }

    /**
     * GET /api/integrations/reviews: page (from 0) of size reviews of the product, sorted by sort
     * (newest, oldest, highest, lowest or helpful; null for newest).
     */
    public void getProductReviewsAsync(String productId, Integer page, Integer size, String sort, ApiCallback<?> callback) throws ApiException {
        // The LinkedHashMap keeps this order in the URL, for example productId=42&page=0&size=10.
        // A null page, size or sort is left out.
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("productId", productId);
        query.put("page", page);
        query.put("size", size);
        query.put("sort", sort);
        a.executeAsync(a.buildCall("/api/integrations/reviews", "GET", query, null), WRAPPER, callback);
    }

    /** POST /api/integrations/reviews/{id}/vote: one helpful (or not helpful) vote; answers the review. */
    public void voteProductReviewAsync(String reviewId, Boolean helpful, ApiCallback<?> callback) throws ApiException {
        Map<String, Object> query = new LinkedHashMap<>();
        // The vote goes in the query, not the body, so this POST sends an empty JSON body. A null
        // helpful leaves the parameter out.
        query.put("helpful", helpful);
        // reviewId is appended without escaping, so it must hold only path characters. Id r1 gives
        // /api/integrations/reviews/r1/vote?helpful=true.
        a.executeAsync(a.buildCall("/api/integrations/reviews/" + reviewId + "/vote", "POST", query, null), REVIEW, callback);
    }
}
