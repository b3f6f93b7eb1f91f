/*
 * Hides the showcase screen's bottom bar when the web page scrolls down and shows it again on
 * upward scrolls. isBottomBarHiding keeps later downward scrolls from starting another hide while
 * it stays set.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.view.ObservableWebView;

public final class WebScrollListener
implements ObservableWebView.OnScrollChangedListener {
    public final Object target;

    public WebScrollListener(Object target) {
        this.target = target;
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        CommonShowcaseUrlActivity activity = (CommonShowcaseUrlActivity)this.target;
        // top > oldTop means a downward scroll. The hide runs an animation built from SlideOutDown
        // using the activity's duration, with BottomBarHideListener attached.
        if (!activity.isBottomBarHiding && top > oldTop && activity.bottomBar.getVisibility() != View.GONE) {
            activity.isBottomBarHiding = true;
            y0.c_2.b_2 animationComposer = y0.c_2.a(y0.b_2.SlideOutDown);
            animationComposer.c = activity.animationDuration;
            BottomBarHideListener hideListener = new BottomBarHideListener(activity);
            animationComposer.a.add(hideListener);
            animationComposer.a(activity.bottomBar);
        } else if (oldTop > top && activity.bottomBar.getVisibility() != View.VISIBLE
                && (activity.webView.canGoBack() || activity.webView.canGoForward())) {
            activity.showBottomBar();
        }
    }
}
