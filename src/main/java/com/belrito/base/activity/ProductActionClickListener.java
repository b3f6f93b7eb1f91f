/*
 * Click listener for five screens, chosen by action code. Code 0 opens a blog article's URL in an
 * external viewer. Code 1 disables the login button and starts login. Code 2 publishes a filter
 * event whose kind depends on whether the search filter screen has categories. Code 3 opens the
 * address chooser from the review step unless loading is shown. Any other code opens review
 * creation for the current product.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bus.EventDispatcher;

import com.belrito.base.fragment.CommonReviewFragment;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import events.FilterEvent;

import java.util.Objects;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ProductActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.action) {
            case 0:
                // Uri.parse sits outside the try, so only failures to start the activity, such as
                // no app to open the link, are swallowed.
                Uri parse = Uri.parse(((BlogArticleDetailActivity) this.target).article.getUrl());
                try {
                    Activity activity = (BlogArticleDetailActivity) this.target;
                    activity.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                CommonLoginActivity commonLoginActivity = (CommonLoginActivity) this.target;
                // The button is disabled before login starts, so a second tap cannot start a
                // second login meanwhile.
                commonLoginActivity.loginButton.setEnabled(false);
                commonLoginActivity.login();
                return;
            case 2:
                CommonSearchFilterActivity commonSearchFilterActivity = (CommonSearchFilterActivity) this.target;
                // A null or empty category list publishes "SEARCH"; one or more categories publish
                // "CATEGORY". Example: a list of size 2 publishes "CATEGORY".
                if (commonSearchFilterActivity.categoryList == null || commonSearchFilterActivity.categoryList.size() <= 0) {
                    EventDispatcher.getInstance().publish(new FilterEvent("SEARCH"));
                } else {
                    EventDispatcher.getInstance().publish(new FilterEvent("CATEGORY"));
                }
                return;
            case 3:
                CommonReviewFragment commonReviewFragment = (CommonReviewFragment) this.target;
                // 0 is View.VISIBLE, so taps are ignored while the loading view is showing.
                if (commonReviewFragment.loadingView.getVisibility() != 0) {
                    Intent addressIntent = new Intent(commonReviewFragment.getActivity(), CommonChooseAdressActivity.class);
                    addressIntent.putExtra("from", "review");
                    // Started from the fragment, so the result for request code 200 returns to the
                    // fragment's onActivityResult. The intent marks its origin with "from" set to
                    // "review".
                    commonReviewFragment.startActivityForResult(addressIntent, 200);
                    return;
                }
                return;
            default:
                int productDetailDefault = Theme8ProductDetailActivity.DEFAULT_INT;
                Theme8ProductDetailActivity productDetailActivity = (Theme8ProductDetailActivity) this.target;
                Objects.requireNonNull(productDetailActivity);
                // The review list opens for the detail screen's productId, passed under the
                // "productId" key.
                intent = new Intent(productDetailActivity, CommonCreateReviewListActivity.class);
                intent.putExtra("productId", productDetailActivity.productId);
                productDetailActivity.startActivity(intent);
                return;
        }
    }
}
