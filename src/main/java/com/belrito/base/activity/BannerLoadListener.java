/*
 * Listens to a banner view for a showcase activity. Only the collapse event acts: it hides the
 * banner layout and clears bannerVisible, so the flag matches what is on screen.
 */
package com.belrito.base.activity;

import android.view.View;

import banner.BannerView;

public class BannerLoadListener implements BannerView.AnimatorListener {
    public final CommonShowcaseUrlActivity activity;

    public BannerLoadListener(CommonShowcaseUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(BannerView bannerView) {

    }

    @Override
    public void onAdCollapsed(BannerView bannerView) {
        activity.bannerLayout.setVisibility(View.GONE);
        activity.bannerVisible = false;
    }

    @Override
    public void onAdClicked(BannerView bannerView) {

    }
}
