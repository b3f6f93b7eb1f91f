/*
 * Click listener for two product screens. Code 0 opens review creation for the review list's
 * product. Any other code toggles the detail screen's product favorite flag in Realm, records it
 * in analytics, refreshes the favorite view and stores the product id in the category fragment's
 * searchQuery.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.util.Analytics;
import com.belrito.base.util.RealmQueries;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

/**
 * Click listener keyed by action code; the constructor takes any BelritoBaseActivity, but each
 * branch casts to its own type.
 */
public final class ReviewNavClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ReviewNavClickListener(BelritoBaseActivity belritoBaseActivity, int i) {
        this.action = i;
        this.target = belritoBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.action) {
            case 0:
                CommonReviewListActivity commonReviewListActivity = (CommonReviewListActivity) this.target;
                int reviewListDefault = CommonReviewListActivity.DEFAULT_VALUE;
                java.util.Objects.requireNonNull(commonReviewListActivity);
                // The new screen gets the review list's productId under the "productId" key.
                intent = new Intent(commonReviewListActivity, CommonCreateReviewListActivity.class);
                intent.putExtra("productId", commonReviewListActivity.productId);
                commonReviewListActivity.startActivity(intent);
                return;
            default:
                int productDetailDefault = Theme8ProductDetailActivity.DEFAULT_INT;
                Theme8ProductDetailActivity theme8ProductDetailActivity = (Theme8ProductDetailActivity) this.target;
                java.util.Objects.requireNonNull(theme8ProductDetailActivity);
                // The written value is the negation of the current isFavorite, so each tap flips
                // the flag. The write goes through the default Realm instance.
                RealmQueries.setFavorite(io.realm.Realm.getDefaultInstance(), theme8ProductDetailActivity.product, !theme8ProductDetailActivity.product.isFavorite());
                // Analytics tracking and the view refresh both run after the Realm write.
                Analytics.getInstance().trackFavorite(theme8ProductDetailActivity.product);
                theme8ProductDetailActivity.favoriteView.refresh();
                // searchQuery is a static field on Theme8CategoryFragment, so this value is
                // visible to every instance of it.
                Theme8CategoryFragment.searchQuery = theme8ProductDetailActivity.productId;
                return;
        }
    }
}
