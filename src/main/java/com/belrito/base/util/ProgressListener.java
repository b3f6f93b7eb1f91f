package com.belrito.base.util;

import android.animation.ValueAnimator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/** The add-to-cart animation of a product screen: hidden and rewound once it has played to its end. */
public final class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final LottieAnimationView animationView;

    public ProgressListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The fraction reaches 1 on the last frame; hiding and rewinding to 0 leaves the view
        // ready to play again from the start.
        if (animation.getAnimatedFraction() >= 1f) {
            animationView.setVisibility(View.GONE);
            animationView.setProgress(0f);
        }
    }
}
