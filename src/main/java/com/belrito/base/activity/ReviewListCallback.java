/*
 * Handles one page of product reviews: it always posts a UI task first, then on success advances
 * the page, records the total, posts the result array to another UI task and may request the next
 * page.
 */
package com.belrito.base.activity;

import io.swagger.client.model.ProductReviewResponseWrapper;

import com.belrito.base.service.ResponseCallback;

public final class ReviewListCallback implements ResponseCallback {
    public final CommonReviewListActivity activity;
    public final int offset;

    public ReviewListCallback(CommonReviewListActivity activity, int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public final void handle(boolean success, Object[] objects) {
        CommonReviewListActivity activity = this.activity;
        int offset = this.offset;
        activity.runOnUiThread(new app.checkout.UiActionTask(activity, 1));
        if (success) {
            activity.page++;
            activity.totalCount = ((ProductReviewResponseWrapper) objects[0]).getTotal();
            activity.runOnUiThread(new app.checkout.ActionTask(activity, objects, 2));
            // Example: offset 3 plus 4 new reviews gives loaded 7; with total 50 and loadedCount
            // 40, remaining is 10, so 7 < 10 requests the next page from offset 7.
            int loaded = ((ProductReviewResponseWrapper) objects[0]).getReviews().size() + offset;
            long remaining = activity.totalCount - activity.loadedCount;
            // Keep loading while fewer than a page (at most 10) of the remaining reviews arrived
            if (loaded < (remaining > 9L ? 10L : remaining)) {
                activity.loadReviews(activity.page, loaded);
            }
        }
    }
}
