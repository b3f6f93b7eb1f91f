/*
 * Ends the fragment's loading state when the banner animation finishes by hiding the overlay and
 * clearing isLoading. Start and cancel events are ignored.
 */
package app.fragment.callbacks;

import com.belrito.base.fragment.CommonUrlFragment;

import banner.BannerView;

public class UrlLoadListener implements BannerView.AnimatorListener {
    public final CommonUrlFragment fragment;

    @Override
    public void onAnimationEnd(final BannerView bannerView) {
        // 8 is the value of View.GONE, so the overlay is hidden and also takes no space in the
        // layout.
        this.fragment.overlayView.setVisibility(8);
        this.fragment.isLoading = false;
    }

    @Override
    public void onAnimationStart(final BannerView bannerView) {
    }

    @Override
    public void onAnimationCancel(final BannerView bannerView) {
    }

    public UrlLoadListener(final CommonUrlFragment fragment) {
        this.fragment = fragment;
    }
}
