package com.belrito.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.belrito.StandInServersTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 24: the photos of a review being written, up to the upload limit, each removable. */
@RunWith(RobolectricTestRunner.class)
public class ImageReviewCreateAdapterTest extends StandInServersTest {

    private static ImageReviewCreateAdapter.ImageHolder bound(ImageReviewCreateAdapter adapter, FrameLayout parent, int position) {
        ImageReviewCreateAdapter.ImageHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void photosUpToTheLimitAndTheRemovedOneGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        ImageReviewCreateAdapter adapter = new ImageReviewCreateAdapter(activity, 2);
        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);

        assertEquals("only the add cell", 1, adapter.getItemCount());
        bound(adapter, parent, 0).itemView.performClick();
        assertEquals(ImageReviewCreateAdapter.PICK_IMAGE,
                Shadows.shadowOf(activity).getNextStartedActivityForResult().requestCode);

        adapter.addImage(first);
        assertEquals("the add cell and one photo", 2, adapter.getItemCount());
        adapter.addImage(second);
        adapter.addImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertEquals("at the limit the add cell goes", 2, adapter.getItemCount());
        assertEquals(2, adapter.getBitmaps().size());

        ImageReviewCreateAdapter.ImageHolder firstPhoto = bound(adapter, parent, 0);
        assertEquals(View.VISIBLE, firstPhoto.removeButton.getVisibility());
        firstPhoto.removeButton.performClick();
        assertEquals(1, adapter.getBitmaps().size());
        assertSame(second, adapter.getBitmaps().get(0));

        // below the limit the add cell is back first, and the photo sits after it
        assertEquals(2, adapter.getItemCount());
        bound(adapter, parent, 1).removeButton.performClick();
        assertEquals(0, adapter.getBitmaps().size());
    }
}
