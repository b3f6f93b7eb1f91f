package com.belrito.base.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrito.R;
import com.belrito.base.model.Item;
import com.belrito.base.model.Media;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.view.TouchImageView;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import io.realm.Realm;

/**
 * One photo full screen: a chat photo (extra "photoUrl", "from" = "chat") or a product's photo (extras
 * "productId" and "position"). It opens zooming in; lifting a finger while zoomed out closes it, except
 * for chat photos.
 */
public class Theme2ShowPhotoActivity extends BelritoBaseActivity {
    public TouchImageView imageView;
    /** Where the photo comes from ("chat", "chooseVariant" or null for the product screen). */
    public String source;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo_theme2);
        source = getIntent().getStringExtra("from");
        // Defaults to 0, so a missing position shows the first photo.
        position = getIntent().getIntExtra("position", 0);
        imageView = findViewById(R.id.showPhotoIv);
        String url = getIntent().getStringExtra("photoUrl");
        // A chat photo arrives with its url. A product photo is looked up by the product id
        // instead.
        if (TextUtils.isEmpty(url)) {
            List<String> photos = productPhotos(getIntent().getStringExtra("productId"));
            // The position is clamped into the list. With 3 photos, 5 shows the third and -1 the
            // first. With no photos the view stays empty.
            if (!photos.isEmpty()) url = photos.get(Math.max(0, Math.min(position, photos.size() - 1)));
        }
        if (!TextUtils.isEmpty(url)) ImageLoader.with(this).load(url).into(imageView);
        imageView.setOnTouchListener(new ZoomDismissTouchListener(this));
        findViewById(R.id.showPhotoCloseBtn).setOnClickListener(v -> onBackPressed());
        // The opening zoom runs from 80% to full size over 250 ms, applied by
        // ZoomAnimationListener.
        ValueAnimator zoomIn = ValueAnimator.ofFloat(0.8f, 1.0f);
        zoomIn.setDuration(250L);
        zoomIn.addUpdateListener(new ZoomAnimationListener(this));
        zoomIn.start();
    }

    /** The picture addresses of a stored product's media (videos and 3D models left out). */
    public static List<String> productPhotos(String productId) {
        List<String> urls = new ArrayList<>();
        Item product = RealmQueries.findProduct(Realm.getDefaultInstance(), productId);
        // An unknown product, or one without media, gives an empty list, never null.
        if (product == null || product.getMedia() == null) return urls;
        for (Media media : product.getMedia()) {
            String type = media.getContentType();
            // Media with no content type counts as a picture. Entries without a url are skipped.
            if ((type == null || "IMAGE".equals(type)) && media.getUrl() != null) urls.add(media.getUrl());
        }
        return urls;
    }
}
