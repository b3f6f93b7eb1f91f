/*
 * Click listener that picks an action by kind. Kind 0 goes back from a blog article, kind 1
 * submits a review, and kind 2 quick-adds a product from a bottom sheet. Any other value dismisses
 * a dialog and runs a delayed follow-up. target must be the type that kind expects.
 */
package com.belrito.base.activity;

import android.os.Handler;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.CommonReviewFragment;
import com.belrito.base.fragment.QuickAddToCartBottomSheetFragment;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import events.ReviewEvent;
import io.realm.Realm;

import java.util.UUID;

public final class ReviewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ReviewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                BlogArticleDetailActivity r = (BlogArticleDetailActivity) target;
                r.onBackPressed();
            } break;
            case 1:
            {
                CommonReviewFragment r = (CommonReviewFragment) target;
                // 0 is View.VISIBLE. While the loading view shows, further taps are ignored, which
                // keeps a review from being submitted twice.
                if (r.loadingView.getVisibility() != 0) {
                    // The button is disabled and the spinner shown first, so the visibility check
                    // above blocks repeat taps.
                    r.submitButton.setEnabled(false);
                    r.loadingView.setVisibility(0);
                    // With appMode 1, a ReviewEvent tagged "review" is handed on; other modes take
                    // the branch below.
                    if (BelritoApplication.instance.appMode == 1) {
                        yf.c_2.b().f(new ReviewEvent("review"));
                    } else {
                        UUID.randomUUID().toString();
                        RealmQueries.getCurrentUser(Realm.getDefaultInstance());
                    }
                }
            } break;
            case 2:
            {
                QuickAddToCartBottomSheetFragment r = (QuickAddToCartBottomSheetFragment) target;
                // Null stands in where the product page passes its amount, scroll and background
                // views. "QuickAddToCart" tags the source of the add.
                CommonFunctions.addToCart((BelritoBaseActivity) r.getActivity(), r.addToCartView, r.product, null, r.commonVariant, r.addToCartAnimation, null, null, "QuickAddToCart");
            } break;
            default:
            {
                AlertDialogBuilder r = (AlertDialogBuilder) target;
                r.dialogHolder.dialog.dismiss();
                // new Handler() binds to the current thread's looper. The follow-up runs 500 ms
                // after the dismissal.
                new Handler().postDelayed(new androidx.core.widget.a_2(r, 2), 500L);
            } break;
        }
    }
}
