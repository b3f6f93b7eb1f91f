/*
 * Lists product reviews and sends helpful or not-helpful votes on them through the generated API
 * client. onBindViewHolder fills each row and greys out both vote buttons when the review's id is
 * in the static reviewIds set, which every instance shares. Votes go through sendHelpfulVote,
 * which sendFeedback forwards to. It calls voteProductReviewAsync and reports the outcome to a
 * ReviewCallback built for that adapter, review and direction. The holder exposes the same adapter
 * and buttons under two names each.
 */
package com.belrito.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.activity.ReviewSubmitClickListener;
import com.belrito.base.activity.TabbarActionClickListener;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.view.BelritoTextView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.listeners.ReviewCallback;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.IntegrationEndpointsApi;
import io.swagger.client.model.ProductReview;

/**
 * The reviews of a product: author, rating, title, text and the helpful / not helpful counts with
 * their vote buttons. A review voted on in this run (reviewIds) shows its buttons disabled.
 */
public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ReviewHolder> {
    /** Ids of the reviews voted on, kept across adapters. */
    public static final Set<String> reviewIds = new HashSet<>();

    public final Activity activity;
    public final Context context;
    public final String productId;
    /**
     * The field is not final, so the list can be replaced; getItemCount treats null as no rows.
     */
    public List<ProductReview> reviews;

    public ReviewListAdapter(Activity activity, String productId, List<ProductReview> reviews) {
        this.activity = activity;
        this.context = activity;
        this.productId = productId;
        this.reviews = reviews;
    }

    /** Sends one helpful (or not helpful) vote; the answer goes to ReviewCallback. */
    public static void sendHelpfulVote(ReviewListAdapter adapter, Context context, ProductReview review, boolean helpful) {
        // The callback is made before the request so that the catch branch below can report a
        // failure through it too.
        ResponseCallback callback = new ReviewCallback(adapter, review, helpful);
        try {
            BelritoApplication application = BelritoApplication.instance;
            // The shared client receives apiBaseUrl before the endpoint object is built on it.
            application.apiClient.l(application.apiBaseUrl);
            new IntegrationEndpointsApi(application.apiClient).voteProductReviewAsync(review.getId(), helpful,
                    new ApiCallback<Object>() {
                        @Override
                        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> headers) {
                            // Any failure the client reports becomes onResponse(false) with no
                            // extra results.
                            callback.onResponse(false);
                        }

                        @Override
                        public void onSuccess(Object result, int statusCode, Map<String, List<String>> headers) {
                            // The server's result object is passed on as the first extra result.
                            callback.onResponse(true, result);
                        }

                        // ApiCallback requires the progress callbacks; they are left empty.
                        @Override
                        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                        }

                        @Override
                        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                        }
                    });
        } catch (ApiException e) {
            // An ApiException thrown while the call is set up is reported the same way as a failed
            // request.
            callback.onResponse(false);
        }
    }

    public static void sendFeedback(ReviewListAdapter adapter, String productId, ProductReview review, boolean helpful) {
        // Votes through the adapter's own context.
        sendHelpfulVote(adapter, adapter.context, review, helpful);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero reviews.
        return reviews == null ? 0 : reviews.size();
    }

    @NonNull
    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_review, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
        ProductReview review = reviews.get(position);
        // Both position fields get the bound position on every bind, because the holder may have
        // shown another review before.
        holder.position = position;
        holder.itemPosition = position;
        holder.authorTv.setText(review.getAuthorName());
        // A null rating and null counts show as 0.
        holder.ratingBar.setRating(review.getRating() != null ? review.getRating() : 0);
        holder.titleTv.setText(review.getTitle());
        holder.bodyTv.setText(review.getBody());
        holder.helpfulCountTv.setText(String.valueOf(review.getHelpfulCount() != null ? review.getHelpfulCount() : 0));
        holder.notHelpfulCountTv.setText(String.valueOf(review.getUnhelpfulCount() != null ? review.getUnhelpfulCount() : 0));
        // The enabled state is set both ways on each bind, because a recycled holder may still
        // carry the greyed look of an earlier voted review. For example, an id in reviewIds gives
        // both buttons enabled false and alpha 0.5; any other id gives true and 1.
        boolean voted = reviewIds.contains(review.getId());
        for (View button : new View[]{holder.helpfulButton, holder.notHelpfulButton}) {
            button.setEnabled(!voted);
            button.setAlpha(voted ? 0.5f : 1f);
        }
        // Both listeners receive the holder and the value 1; the holder carries the positions and
        // the adapter.
        holder.helpfulButton.setOnClickListener(new TabbarActionClickListener(holder, 1));
        holder.notHelpfulButton.setOnClickListener(new ReviewSubmitClickListener(holder, 1));
    }

    public static class ReviewHolder extends RecyclerView.ViewHolder {
        public final ReviewListAdapter outer;
        /** The same adapter, under the name the helpful listener reads. */
        public final ReviewListAdapter this$0;
        public int position;
        public int itemPosition;
        public final BelritoTextView authorTv;
        public final RatingBar ratingBar;
        public final BelritoTextView titleTv;
        public final BelritoTextView bodyTv;
        public final BelritoTextView helpfulCountTv;
        public final BelritoTextView notHelpfulCountTv;
        public final View helpfulButton;
        public final View notHelpfulButton;
        /** The vote buttons under the names the helpful listener reads. */
        public final View likeButton;
        public final View dislikeButton;

        public ReviewHolder(ReviewListAdapter adapter, View view) {
            super(view);
            outer = adapter;
            // this$0 and outer point to one adapter.
            this$0 = adapter;
            authorTv = view.findViewById(R.id.reviewAuthorTv);
            ratingBar = view.findViewById(R.id.reviewRatingBar);
            titleTv = view.findViewById(R.id.reviewTitleTv);
            bodyTv = view.findViewById(R.id.reviewBodyTv);
            helpfulCountTv = view.findViewById(R.id.reviewHelpfulCountTv);
            notHelpfulCountTv = view.findViewById(R.id.reviewNotHelpfulCountTv);
            helpfulButton = view.findViewById(R.id.reviewHelpfulLy);
            notHelpfulButton = view.findViewById(R.id.reviewNotHelpfulLy);
            likeButton = helpfulButton;
            dislikeButton = notHelpfulButton;
        }
    }
}
