/*
 * Runnable that adds one to a review's helpful count or its unhelpful count, depending on
 * increment, then asks the whole list to redraw.
 */
package app.listeners;

import com.belrito.base.adapter.ReviewListAdapter;

import io.swagger.client.model.ProductReview;

public final class ReviewCountUpdater implements Runnable {
    public final ProductReview review;

    public final ReviewListAdapter adapter;

    public final boolean increment;

    public ReviewCountUpdater(final ReviewListAdapter adapter, final boolean helpful, final ProductReview review) {
        this.adapter = adapter;
        this.increment = helpful;
        this.review = review;
    }

    @Override
    public final void run() {
        final ReviewListAdapter listAdapter = adapter;
        final boolean helpful = increment;
        final ProductReview productReview = review;
        if (helpful) {
            // The count is changed on the review object itself, so the change shows in every list
            // that holds that object.
            productReview.setHelpfulCount(productReview.getHelpfulCount() + 1L);
        } else {
            productReview.setUnhelpfulCount(productReview.getUnhelpfulCount() + 1L);
        }
        // notifyDataSetChanged rebinds every row, because the changed review's row position is not
        // known here.
        listAdapter.notifyDataSetChanged();
    }
}
