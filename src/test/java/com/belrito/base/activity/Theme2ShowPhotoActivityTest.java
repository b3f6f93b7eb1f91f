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
import com.belrito.base.model.Item;
import com.belrito.base.model.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.realm.Realm;
import io.realm.RealmList;

/** Job 31: a product photo opens full screen; lifting a finger zoomed out closes it, but not a chat photo. */
@RunWith(RobolectricTestRunner.class)
public class Theme2ShowPhotoActivityTest extends StandInServersTest {

    private static Media media(String id, String type, String url) {
        Media media = new Media();
        media.id = id;
        media.contentType = type;
        media.url = url;
        return media;
    }

    private static void liftFinger(Theme2ShowPhotoActivity activity) {
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0);
        activity.imageView.dispatchTouchEvent(up);
    }

    @Test
    public void aProductPhotoOpensAndClosesWhenZoomedOut() {
        Item product = new Item();
        product.id = "gid://shopify/Product/7";
        product.name = "Lamp";
        product.media = new RealmList<>(media("m1", "VIDEO", "https://cdn.example/v.mp4"),
                media("m2", "IMAGE", "https://cdn.example/a.jpg"), media("m3", "IMAGE", "https://cdn.example/b.jpg"));
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(product);
        realm.commitTransaction();

        assertEquals("videos are not photos", 2, Theme2ShowPhotoActivity.productPhotos(product.id).size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Theme2ShowPhotoActivity.class);
        intent.putExtra("productId", product.id);
        intent.putExtra("position", 1);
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
