/*
 * A shared click handler whose four Object fields are cast differently depending on mode. In mode
 * 0 it raises a basket row's quantity by one, shows it and passes it to
 * CommonBasketActivity.updateQuantity. It then sends three add-to-cart analytics events tagged
 * "basket" and clears the adapter's quantity overrides, ignoring clicks while the progress bar is
 * visible. Any other mode reads the fields as an IndexedItem, a Runnable and a Context, logs the
 * item click, runs the Runnable if it is present and then calls CommonFunctions.afterItemClick.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.model.IndexedItem;
import com.belrito.base.util.AnalyticsTracker;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;

public final class BasketIncrementListener implements View.OnClickListener {

    public final Object adapter;
    public final int mode;
    public final Object holder;
    public final Object item;


    public BasketIncrementListener(Object adapter, Object holder, Object item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            default:
                // In this mode the constructor's adapter, holder and item arguments must be an
                // IndexedItem, a Runnable or null, and a Context, or these casts throw
                // ClassCastException.
                IndexedItem item = (IndexedItem) adapter;
                Runnable r = (Runnable) holder;
                Context ctx = (Context) this.item;
                Analytics.getInstance().logItemClick(item.getItemType(), item.getItemValue(), item.getItemTitle());
                // The optional Runnable finishes before afterItemClick is called with the context.
                if (r != null) {
                    r.run();
                }
                CommonFunctions.afterItemClick(ctx);
                break;
            case 0:
                CommonBasketAdapter basketAdapter = ((CommonBasketAdapter) adapter);
                CommonBasketAdapter.BasketHolder basketHolder = ((CommonBasketAdapter.BasketHolder) holder);
                v9.o_2.n_2 cartEdge = (v9.o_2.n_2) this.item;
                RelativeLayout relLayout = basketAdapter.progressBar;
                if (relLayout == null || (relLayout != null && relLayout.getVisibility() != View.VISIBLE)) {
                    // No upper bound is applied: "2" becomes 3, which is shown and sent to
                    // updateQuantity. Non-numeric text makes parseInt throw NumberFormatException.
                    int selectedQty = Integer.parseInt(basketHolder.amountTv.getText().toString()) + 1;
                    basketHolder.amountTv.setText(String.valueOf(selectedQty));

                    ((CommonBasketActivity)basketAdapter.context).updateQuantity(cartEdge.getId().a, selectedQty);

                    // The two ternaries send "" in place of a missing value. Every event reports a
                    // count of 1 for the single unit added.
                    AnalyticsTracker.getInstance().trackAddToCart(
                            ((v9.o_2.s9) cartEdge.i()).w().getId().a,
                            ((v9.o_2.s9) cartEdge.i()).getId().a,
                            cartEdge.c().t() != null ? cartEdge.c().t().s(): "",
                            cartEdge.c().s() != null ? cartEdge.c().s().s(): "",
                            cartEdge.c().s().t().toString(), 1, "basket");

                    AnalyticsTracker.getInstance().logAddToCart(
                            ((v9.o_2.s9) cartEdge.i()).w().getId().a,
                            ((v9.o_2.s9) cartEdge.i()).getId().a,
                            cartEdge.c().t() != null ? cartEdge.c().t().s(): "",
                            cartEdge.c().s() != null ? cartEdge.c().s().s(): "",
                            cartEdge.c().s().t().toString(), 1, "basket");

                    AnalyticsTracker.getInstance().reportAddToCart(
                            ((v9.o_2.s9) cartEdge.i()).w().getId().a,
                            ((v9.o_2.s9) cartEdge.i()).getId().a,
                            cartEdge.c().t() != null ? cartEdge.c().t().s(): "",
                            cartEdge.c().s() != null ? cartEdge.c().s().s(): "",
                            cartEdge.c().s().t().toString(), 1, "basket");

                    // The overrides are emptied only when the collection exists, as in the
                    // decrement handler.
                    if(basketAdapter.quantityOverrides != null) {
                        basketAdapter.quantityOverrides.clear();
                    }
                }
                break;
        }
    }
}
