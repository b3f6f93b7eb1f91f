package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.model.Item;

import io.realm.Realm;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 24 (kept in src/test/pending until the review screens compile; see the README): a product's reviews from the
 * REST stand-in, a review without a star refused, then a review with a rating posted and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest extends StandInServersTest {
    private static final String PRODUCT = "gid://shopify/Product/1001";

    @Test
    public void readReviewsThenWriteOneAndSeeItListed() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Item product = new Item();
        product.id = PRODUCT;
        product.name = "Linen shirt";
        realm.copyToRealmOrUpdate(product);
        realm.commitTransaction();

        Intent intent = new Intent().putExtra("productId", PRODUCT);
        ActivityController<CommonReviewListActivity> list = Robolectric.buildActivity(CommonReviewListActivity.class, intent).setup();
        waitFor(() -> list.get().adapter.reviews.size() == 2);
        assertEquals("Great fit", list.get().adapter.reviews.get(0).getTitle());

        CommonCreateReviewListActivity form = Robolectric.buildActivity(CommonCreateReviewListActivity.class, intent).setup().get();
        form.nameEditText.setText("Dana");
        form.emailEditText.setText("dana@storefront.test");
        form.titleEditText.setText("Lovely");
        form.reviewEditText.setText("Soft and light.");
        form.findViewById(R.id.reviewSendBtn).performClick();
        assertTrue("the empty-star alert", ShadowDialog.getLatestDialog().isShowing());
        assertFalse("no star: nothing is sent", form.isFinishing());

        ShadowDialog.getLatestDialog().dismiss();
        form.ratingBar.setRating(4f);
        form.findViewById(R.id.reviewSendBtn).performClick();
        android.app.Dialog sending = ShadowDialog.getLatestDialog();
        waitFor(() -> ShadowDialog.getLatestDialog() != sending && ShadowDialog.getLatestDialog().isShowing());
        // the list reads the reviews again when the form closes
        list.restart();
        waitFor(() -> list.get().adapter.reviews.size() == 3);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
