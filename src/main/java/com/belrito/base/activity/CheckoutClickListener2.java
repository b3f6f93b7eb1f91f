/*
 * Click handler whose action code picks both the target's type and the behaviour. Action 0 opens
 * currency options, 1 closes the policy screen, and 2 leaves web checkout for the order-complete
 * page. Any other value works on a player object. The target must be of the class its action casts
 * to.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

public final class CheckoutClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public CheckoutClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                CommonChooseLanguageAndCurrencyActivity activity = (CommonChooseLanguageAndCurrencyActivity) target;
                activity.showCurrencyOptions();
            }
            case 1 -> {
                CommonPolicyInfoActivity policyInfoActivity = (CommonPolicyInfoActivity) target;
                policyInfoActivity.finish();
            }
            case 2 -> {
                CommonWebCheckoutActivity webCheckoutActivity = (CommonWebCheckoutActivity) target;
                // The order-complete page name is resolved to an activity class. The "from" extra
                // is "review" when the default Realm holds a last order, and "order" otherwise.
                Class clz12 = CommonFunctions.getActivityClass(CommonFunctions.getOrderCompletePage(), true);
                Intent orderIntent = new Intent(webCheckoutActivity, clz12);
                if (RealmQueries.findLastOrder(io.realm.Realm.getDefaultInstance()) != null) {
                    orderIntent.putExtra("from", "review");
                } else {
                    orderIntent.putExtra("from", "order");
                }
                webCheckoutActivity.startActivity(orderIntent);
                // finish() after startActivity takes the checkout screen off the back stack, so
                // back does not return to it.
                webCheckoutActivity.finish();
            }
            default -> {
                com.google.android.exoplayer2.w_2 exoPlayer = (com.google.android.exoplayer2.w_2) target;
                // Passes S() plus 10000 to Y. NavigationClickListener2 action 4 does the same with
                // minus 10000.
                exoPlayer.Y(exoPlayer.S() + 10000L);
            }
        }
    }
}
