/*
 * Disables the action button of ChooseVariantActivity while an animation runs. When the animation
 * ends, it hides the overlay, re-enables the button and goes back, so the screen closes only after
 * the animation has finished.
 */
package com.belrito.base.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ChooseVariantAnimatorListener extends AnimatorListenerAdapter {
    public final ChooseVariantActivity activity;

    public ChooseVariantAnimatorListener(ChooseVariantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        activity.actionButton.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.activity.animationOverlay.setVisibility(View.GONE);
        this.activity.actionButton.setEnabled(true);
        this.activity.onBackPressed();
    }
}
