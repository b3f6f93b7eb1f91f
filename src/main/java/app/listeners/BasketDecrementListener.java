/*
 * Lowers a basket row's quantity by one on click. It writes the new value to the row's text and to
 * CommonBasketActivity.updateQuantity, then sends three remove-from-cart analytics events and
 * clears the adapter's quantity overrides. Clicks are ignored while the adapter's progress bar is
 * visible.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.util.AnalyticsTracker;

public final class BasketDecrementListener implements View.OnClickListener {
    public final CommonBasketAdapter adapter;
    public final CommonBasketAdapter.BasketHolder holder;
    public final v9.o_2.n_2 item;

    public BasketDecrementListener(CommonBasketAdapter commonBasketAdapter, CommonBasketAdapter.BasketHolder basketHolder, v9.o_2.n_2 cartEdge) {
        this.adapter = commonBasketAdapter;
        this.holder = basketHolder;
        this.item = cartEdge;
    }

    @Override
    public final void onClick(View v) {
        CommonBasketAdapter commonBasketAdapter = this.adapter;
        CommonBasketAdapter.BasketHolder basketHolder = this.holder;
        v9.o_2.n_2 cartEdge = this.item;
        RelativeLayout relativeLayout = commonBasketAdapter.progressBar;
        if (relativeLayout == null || (relativeLayout != null && relativeLayout.getVisibility() != View.VISIBLE)) {
            // The quantity is read back from the displayed text, so that text must hold a plain
            // integer or parseInt throws NumberFormatException.
            int selectedQty = Integer.parseInt(basketHolder.amountTv.getText().toString());
            // The quantity never drops below 1 here. "3" becomes "2" and updateQuantity receives
            // 2, while "1" is left unchanged and the activity is not called.
            if (selectedQty > 1) {
                selectedQty -= 1;
                basketHolder.amountTv.setText(String.valueOf(selectedQty));

                ((CommonBasketActivity)commonBasketAdapter.context).updateQuantity(cartEdge.getId().a, selectedQty);
            }

            // The three analytics calls run even when the quantity stayed at 1, and each reports a
            // count of 1.
            AnalyticsTracker.getInstance().trackRemoveFromCart(((v9.o_2.s9) cartEdge.i()).w().getId().a, ((v9.o_2.s9) cartEdge.i()).getId().a, 1);

            AnalyticsTracker.getInstance().logRemoveFromCart(((v9.o_2.s9) cartEdge.i()).w().getId().a, ((v9.o_2.s9) cartEdge.i()).getId().a, 1);

            AnalyticsTracker.getInstance().reportRemoveFromCart(((v9.o_2.s9) cartEdge.i()).w().getId().a, ((v9.o_2.s9) cartEdge.i()).getId().a, 1);

            // A null override collection is skipped. Otherwise it is emptied after every decrement
            // click.
            if (adapter.quantityOverrides != null) {
                adapter.quantityOverrides.clear();
            }
        }
    }
}
