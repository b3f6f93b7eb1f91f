/*
 * Click listener that dispatches on kind to one of four actions. Kind 0 opens the basket from a
 * blog article, kind 1 goes back from a review fragment, and kind 2 dismisses a dialog. Any other
 * value adds the current product to the cart on a theme 8 detail screen. target must be the type
 * that kind expects, or the cast in onClick throws ClassCastException.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.fragment.CommonReviewFragment;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import java.util.Objects;

public final class ClickActionListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickActionListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                BlogArticleDetailActivity r = (BlogArticleDetailActivity) target;
                Objects.requireNonNull(r);
                // The basket starts on top of the article without finishing it, so back returns to
                // the article.
                r.startActivity(new Intent(r, (Class<?>) CommonFunctions.getActivityClass("basket", false)));
            } break;
            case 1:
            {
                CommonReviewFragment r = (CommonReviewFragment) target;
                // The fragment may be detached when the click arrives; in that case the click is
                // ignored.
                if (r.getActivity() != null) {
                    r.getActivity().onBackPressed();
                }
            } break;
            case 2:
            {
                AlertDialogBuilder r = (AlertDialogBuilder) target;
                r.dialogHolder.dialog.dismiss();
            } break;
            default:
            {
                Theme8ProductDetailActivity r = (Theme8ProductDetailActivity) target;
                // "product_detail_page" tags where the add came from. The quick-add path passes a
                // different tag.
                CommonFunctions.addToCart(r, r.addToCartView, r.product, r.amountView, r.commonVariant, r.addToCartAnimation, r.detailScroll, r.variantBackground, "product_detail_page");
            } break;
        }
    }
}
