package com.belrito.base.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Once the showcase page's bottom bar has slid out, it is hidden and may be shown again. */
public final class BottomBarHideListener extends AnimatorListenerAdapter {
    public final CommonShowcaseUrlActivity activity;

    public BottomBarHideListener(CommonShowcaseUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The bar is made GONE only after the slide-out ends, so it stays drawn while it moves.
        // Clearing the flag lets it be shown again.
        activity.bottomBar.setVisibility(View.GONE);
        activity.isBottomBarHiding = false;
    }
}
