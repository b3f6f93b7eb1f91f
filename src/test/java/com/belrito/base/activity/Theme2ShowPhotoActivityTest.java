package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import com.belrito.StandInServersTest;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.ProductSteps;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;


/** Job 31: a product photo opens full screen; lifting a finger zoomed out closes it, but not a chat photo. */
@RunWith(RobolectricTestRunner.class)
public class Theme2ShowPhotoActivityTest extends StandInServersTest {

    private static void liftFinger(Theme2ShowPhotoActivity activity) {
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0);
        activity.imageView.dispatchTouchEvent(up);
    }

    @Test
    public void aProductPhotoOpensAndClosesWhenZoomedOut() throws Exception {
        // the sneakers as their list keeps them: a photo and a video
        Theme8ProductDetailActivity page = ProductSteps.openProduct("New Arrivals", "Canvas Sneakers");
        assertEquals("videos are not photos", 1, Theme2ShowPhotoActivity.productPhotos(page.productId).size());

        // the theme's photo screen, as the product pager of a theme that uses it opens it
        Intent intent = new Intent(page, CommonFunctions.getActivityClass("showPhoto", true));
        intent.putExtra("productId", page.productId);
        intent.putExtra("position", 0);
        Theme2ShowPhotoActivity activity = Robolectric.buildActivity(Theme2ShowPhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("the opening zoom ends at full size", 1f, activity.imageView.getCurrentZoom(), 0.001f);
        liftFinger(activity);
        assertFalse("at full size the photo stays", activity.isFinishing());
        activity.imageView.setZoom(0.8f);
        liftFinger(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChatPhotoStaysWhenZoomedOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Theme2ShowPhotoActivity.class);
        intent.putExtra("photoUrl", "https://cdn.example/chat.jpg");
        intent.putExtra("from", "chat");
        Theme2ShowPhotoActivity activity = Robolectric.buildActivity(Theme2ShowPhotoActivity.class, intent).setup().get();
        activity.imageView.setZoom(0.8f);
        liftFinger(activity);
        assertFalse(activity.isFinishing());
    }
}
