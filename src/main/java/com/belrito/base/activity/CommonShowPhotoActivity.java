/*
 * Pages through a product's photo addresses with a pager whose adapter builds one zoomable image
 * per page on demand and removes it when the pager drops that page. The pager opens at the
 * intent's position, and back sets the current page as the screen's result before closing.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrito.R;
import com.belrito.base.view.TouchImageView;

import java.util.List;

import imageloader.ImageLoader;

/**
 * A product's photos full screen (extras "productId" and "position"), each zoomable; going back hands
 * the photo last shown to the product screen ("lastPosition") so its pager shows the same one.
 */
public class CommonShowPhotoActivity extends BelritoBaseActivity {
    public ViewPager pager;
    public List<String> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo);
        photos = Theme2ShowPhotoActivity.productPhotos(getIntent().getStringExtra("productId"));
        pager = findViewById(R.id.showPhotoPager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count is the size of the list fetched for the product id, so the list
                // must be set before the pager asks for it.
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the image view itself, so comparing by identity
                // matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TouchImageView image = new TouchImageView(CommonShowPhotoActivity.this);
                ImageLoader.with(CommonShowPhotoActivity.this).load(photos.get(position)).into(image);
                // The image fills the pager; destroyItem later removes this same view.
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // With no "position" extra the first photo, index 0, shows.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        findViewById(R.id.showPhotoCloseBtn).setOnClickListener(new FavoriteClickListener(this, 0));
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra("lastPosition", pager.getCurrentItem());
        // The result is set before super.onBackPressed finishes the screen; swiping from photo 0
        // to photo 3 returns lastPosition 3.
        setResult(RESULT_OK, result);
        super.onBackPressed();
    }
}
