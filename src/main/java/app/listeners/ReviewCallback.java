/*
 * Response callback for a helpful or unhelpful vote on a review. On success it adds the review id
 * to the adapter's static reviewIds and runs a count update on the activity's UI thread. On
 * failure it runs MultiActionRunnable2 with the value 3 on that thread instead. The adapter's
 * activity must be a CommonReviewListActivity.
 */
package app.listeners;

import com.belrito.base.activity.CommonReviewListActivity;
import com.belrito.base.activity.MultiActionRunnable2;
import com.belrito.base.adapter.ReviewListAdapter;
import com.belrito.base.service.ResponseCallback;

import io.swagger.client.model.ProductReview;

public final class ReviewCallback implements ResponseCallback {
    public final boolean flag;

    public final ProductReview review;

    public final ReviewListAdapter adapter;

    public ReviewCallback(final ReviewListAdapter adapter, final ProductReview review, final boolean helpful) {
        this.adapter = adapter;
        this.review = review;
        this.flag = helpful;
    }

    @Override
    public final void onResponse(final boolean success, final Object[] object) {
        final ReviewListAdapter listAdapter = adapter;
        final ProductReview productReview = review;
        final boolean helpful = flag;
        if (success) {
            // reviewIds is static, so it is shared by every adapter instance. The id is added
            // before the UI update is queued.
            ReviewListAdapter.reviewIds.add(productReview.getId());
            ((CommonReviewListActivity) listAdapter.activity).runOnUiThread(new ReviewCountUpdater(listAdapter, helpful, productReview));
        } else {
            ((CommonReviewListActivity) listAdapter.activity).runOnUiThread(new MultiActionRunnable2(listAdapter, 3));
        }
    }
}
