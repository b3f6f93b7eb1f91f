package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Item;
import com.belrito.base.model.ItemProperty;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 24: a product's reviews from the
 * REST stand-in, a review without a star refused, then a review with a rating and a photo posted and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest extends StandInServersTest {
    private static final String PRODUCT = "gid://shopify/Product/1001";

    @Test
    public void readReviewsThenWriteOneAndSeeItListed() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Item product = new Item();
        product.id = PRODUCT;
        product.name = "Linen shirt";
        realm.copyToRealmOrUpdate(product);
        // the review integration of the store's config, with photo uploads
        Integration reviews = new Integration();
        reviews.code = "shopneyreview";
        reviews.type = "review";
        reviews.settings = new RealmList<>();
        ItemProperty limit = new ItemProperty();
        limit.key = "imageUploadLimit";
        limit.value = "3";
        reviews.settings.add(limit);
        realm.copyToRealmOrUpdate(reviews);
        realm.commitTransaction();

        Intent intent = new Intent().putExtra("productId", PRODUCT);
        ActivityController<CommonReviewListActivity> list = Robolectric.buildActivity(CommonReviewListActivity.class, intent).setup();
        waitFor(() -> list.get().adapter.reviews.size() == 2);
        // newest first
        assertEquals("Nice colour", list.get().adapter.reviews.get(0).getTitle());

        list.get().findViewById(R.id.reviewListWriteBtn).performClick();
        Intent write = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(CommonCreateReviewListActivity.class.getName(), write.getComponent().getClassName());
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
        form.imageAdapter.addImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        form.findViewById(R.id.reviewSendBtn).performClick();
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your review has been sent.") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("OK closes the form", form.isFinishing());
        // the list reads the reviews again when the form closes
        list.restart().start().resume();
        waitFor(() -> list.get().adapter.reviews.size() == 3);
        assertEquals("Lovely", list.get().adapter.reviews.get(0).getTitle());
        assertEquals("its photo", 1, list.get().adapter.reviews.get(0).getPictures().size());
    }
}
