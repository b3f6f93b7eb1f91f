/*
 * Drives the reviews flow end to end in Robolectric, from a product page's rating row through the
 * review list to the write form and back. Robolectric only records the intents that a click
 * starts, so the test builds each next activity itself from that intent. The app's server address
 * on BelritoApplication is shared state: it is pointed away and then restored around the vote. The
 * list's controller is stopped before the form is built and restarted after the form finishes, so
 * that the list reloads.
 */
package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import io.swagger.client.model.ProductReview;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 24, from the launcher: a product page's rating row opens its reviews from the REST stand-in, the store's review
 * sort (sortEnabled in its config) orders them by the chosen sort, a vote that fails shows the error, a review without a
 * star is refused, then a review with a rating and a photo (picked up to the upload limit, the others taken off) is
 * posted and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest extends StandInServersTest {
    /**
     * Reads the titles straight from the adapter's data, so an order check sees what the list
     * holds rather than which rows are drawn.
     */
    private static List<String> titles(CommonReviewListActivity list) {
        return list.adapter.reviews.stream().map(ProductReview::getTitle).collect(Collectors.toList());
    }

    @Test
    public void readAndSortReviewsThenWriteOneAndSeeItListed() throws Exception {
        Theme8ProductDetailActivity page = ProductSteps.openProduct("All", "Linen Shirt");
        View ratingRow = page.findViewById(R.id.topRatingBarLinearLayoutRB);
        // The row becomes visible once the product loads, and the test waits for that before
        // clicking it.
        waitFor(() -> ratingRow.getVisibility() == View.VISIBLE);
        ratingRow.performClick();
        Intent reviews = shadowOf(page).getNextStartedActivity();
        ActivityController<CommonReviewListActivity> list = Robolectric.buildActivity(CommonReviewListActivity.class, reviews).setup();
        waitFor(() -> list.get().adapter.reviews.size() == 2);
        assertEquals("newest first", List.of("Soft linen", "Wrinkles easily"), titles(list.get()));

        // a vote that doesn't reach the store shows the error
        String served = BelritoApplication.instance.apiBaseUrl;
        BelritoApplication.instance.setServers("http://127.0.0.1:9", null, null);
        // Taps the helpful control in the first row, whose vote request cannot reach the store at
        // that address.
        ListSteps.row(list.get().findViewById(R.id.reviewListRv), 0).itemView.findViewById(R.id.reviewHelpfulLy).performClick();
        waitFor(() -> dialogTexts().contains(list.get().getString(R.string.ann_error_has_occured)));
        clickDialogButton("OK");
        BelritoApplication.instance.setServers(served, null, null);

        list.get().findViewById(R.id.reviewListSortBtn).performClick();
        // The choice is looked up by its text in formLayout, and the test then checks that the
        // layout is showing.
        View lowest = find(list.get().formLayout, "Lowest rating");
        assertTrue("the choices show", list.get().formLayout.isShown());
        lowest.performClick();
        assertFalse(list.get().formLayout.isShown());
        // Waits for both the count and the new first title, since the re-sort fetches the list
        // again.
        waitFor(() -> list.get().adapter.reviews.size() == 2 && "Wrinkles easily".equals(titles(list.get()).get(0)));
        assertEquals(List.of("Wrinkles easily", "Soft linen"), titles(list.get()));

        list.get().findViewById(R.id.reviewListWriteBtn).performClick();
        Intent write = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(CommonCreateReviewListActivity.class.getName(), write.getComponent().getClassName());
        // Stops the list the way leaving it would, so that restarting it later makes it read the
        // reviews again.
        list.pause().stop();
        CommonCreateReviewListActivity form = Robolectric.buildActivity(CommonCreateReviewListActivity.class, write).setup().get();
        form.nameEditText.setText("Dana");
        form.emailEditText.setText("dana@storefront.test");
        form.titleEditText.setText("Lovely");
        form.reviewEditText.setText("Soft and light.");
        form.findViewById(R.id.reviewSendBtn).performClick();
        assertTrue("the empty-star alert", ShadowDialog.getLatestDialog().isShowing());
        assertFalse("no star: nothing is sent", form.isFinishing());

        ShadowDialog.getLatestDialog().dismiss();
        form.ratingBar.setRating(4f);
        // photos picked through the add cell up to the store's limit (three), where the add cell goes; two taken off
        RecyclerView photos = form.findViewById(R.id.reviewImagesRv);
        for (int i = 0; i < 3; i++) {
            ListSteps.row(photos, 0).itemView.performClick();
            Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
            shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("stubs/backend/data/pictures/shirt-in-blue.png"))));
        }
        // Copied, so that the removals below leave this snapshot of the three picked photos
        // unchanged.
        List<Bitmap> picked = new ArrayList<>(form.imageAdapter.getBitmaps());
        // With three photos the limit is reached and the add cell is gone, so the count is 3
        // photos.
        assertEquals(3, photos.getAdapter().getItemCount());
        // Row 0 is the first photo, which leaves two photos plus the add cell: still 3 items.
        ListSteps.row(photos, 0).itemView.findViewById(R.id.reviewImageRemove).performClick();
        assertEquals("the add cell is back", 3, photos.getAdapter().getItemCount());
        // With the add cell back in row 0, row 1 is the second photo, so only the third pick,
        // picked.get(2), remains.
        ListSteps.row(photos, 1).itemView.findViewById(R.id.reviewImageRemove).performClick();
        assertEquals(List.of(picked.get(2)), form.imageAdapter.getBitmaps());
        form.findViewById(R.id.reviewSendBtn).performClick();
        waitFor(() -> dialogTexts().contains("Your review has been sent."));
        clickDialogButton("OK");
        assertTrue("OK closes the form", form.isFinishing());
        // the list reads the reviews again when the form closes, still lowest rating first
        list.restart().start().resume();
        waitFor(() -> list.get().adapter.reviews.size() == 3);
        assertEquals(List.of("Wrinkles easily", "Lovely", "Soft linen"), titles(list.get()));
        // Index 1 is the new review, "Lovely", carrying its one uploaded photo.
        assertEquals("its photo", 1, list.get().adapter.reviews.get(1).getPictures().size());
        list.get().findViewById(R.id.reviewListBackBtn).performClick();
        assertTrue(list.get().isFinishing());
    }
}
