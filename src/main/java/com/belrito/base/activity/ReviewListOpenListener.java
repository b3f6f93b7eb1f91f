/*
 * When clicked, reveals the activity's overlay and form. Each view is made visible first; then the
 * overlay fades in and the form slides in upward, both for the activity's animationDuration.
 */
package com.belrito.base.activity;

import android.view.View;

import animations.AnimationHelper;
import animations.AnimationType;

public final class ReviewListOpenListener implements View.OnClickListener {
    public final CommonReviewListActivity activity;

    public ReviewListOpenListener(CommonReviewListActivity commonReviewListActivity) {
        this.activity = commonReviewListActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonReviewListActivity commonReviewListActivity = this.activity;
        // 0 is View.VISIBLE; it is set before playOn because an animation on a hidden view would
        // show nothing.
        commonReviewListActivity.overlayLayout.setVisibility(0);
        AnimationHelper.Builder fadeIn = AnimationHelper.with(AnimationType.FadeIn);
        // The duration is read from the activity on every click, so a change to animationDuration
        // applies from the next click on.
        fadeIn.duration = commonReviewListActivity.animationDuration;
        fadeIn.playOn(commonReviewListActivity.overlayLayout);
        commonReviewListActivity.formLayout.setVisibility(0);
        AnimationHelper.Builder slideIn = AnimationHelper.with(AnimationType.SlideInUp);
        slideIn.duration = commonReviewListActivity.animationDuration;
        slideIn.playOn(commonReviewListActivity.formLayout);
    }
}
