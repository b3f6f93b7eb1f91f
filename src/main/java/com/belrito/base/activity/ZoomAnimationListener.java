/*
 * Copies each frame of a zoom animation into the photo view. The animator must produce Float
 * values, which are unboxed and set as the image view's zoom, so the zoom follows the animation
 * frame by frame.
 */
package com.belrito.base.activity;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Theme2ShowPhotoActivity activity;

    public ZoomAnimationListener(Theme2ShowPhotoActivity theme2ShowPhotoActivity) {
        this.activity = theme2ShowPhotoActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Theme2ShowPhotoActivity theme2ShowPhotoActivity = this.activity;
        Objects.requireNonNull(theme2ShowPhotoActivity);
        theme2ShowPhotoActivity.imageView.setZoom(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
