/*
 * Click listener for four unrelated controls, chosen by action code. They are: back from the
 * profile detail screen, a like on a review row, forward navigation in a page fragment's web view,
 * and opening the basket from the tabbar main activity. Each branch casts the target to its own
 * type.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.adapter.ReviewListAdapter;
import com.belrito.base.fragment.CommonPageFragment;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainTabbarActivity;

import java.util.Objects;

public final class TabbarActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public TabbarActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.action) {
            case 0:
                int profileDefault = CommonProfileDetailActivity.DEFAULT_VALUE;
                ((CommonProfileDetailActivity) this.target).onBackPressed();
                return;
            case 1:
                ReviewListAdapter.ReviewHolder reviewHolder = (ReviewListAdapter.ReviewHolder) this.target;
                ReviewListAdapter reviewListAdapter = reviewHolder.this$0;
                // Sends feedback with true for the review at the holder's position, passing the
                // enclosing adapter and its productId.
                ReviewListAdapter.sendFeedback(reviewListAdapter, reviewListAdapter.productId, reviewListAdapter.reviews.get(reviewHolder.position), true);
                // Both the like and dislike buttons are disabled and dimmed to half opacity, so a
                // second vote cannot be sent from this row.
                reviewHolder.likeButton.setEnabled(false);
                reviewHolder.likeButton.setAlpha(0.5f);
                reviewHolder.dislikeButton.setEnabled(false);
                reviewHolder.dislikeButton.setAlpha(0.5f);
                return;
            case 2:
                CommonPageFragment commonPageFragment = (CommonPageFragment) this.target;
                // Checking canGoForward first makes the tap a no-op when the web view has no
                // forward history.
                if (commonPageFragment.webView.canGoForward()) {
                    commonPageFragment.webView.goForward();
                    return;
                }
                return;
            default:
                int tabbarDefault = Theme8MainTabbarActivity.DEFAULT_POSITION;
                Theme8MainTabbarActivity theme8MainTabbarActivity = (Theme8MainTabbarActivity) this.target;
                Objects.requireNonNull(theme8MainTabbarActivity);
                Class basketClass = CommonFunctions.getActivityClass("basket", false);
                // The basket class is resolved by key. getActivityContext is used both to build
                // the intent and to start it.
                intent = new Intent(theme8MainTabbarActivity.getActivityContext(), basketClass);
                theme8MainTabbarActivity.getActivityContext().startActivity(intent);
                return;
        }
    }
}
