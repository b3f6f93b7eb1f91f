/*
 * Handles a click in one of two modes chosen by the int given at construction. Mode 0 opens the
 * product detail screen for a basket row. When the default Realm has no local copy of the product,
 * it fetches the product through ProductService first, and it ignores the click while the
 * adapter's progress bar is showing. Any other mode casts target to an AlertDialogBuilder and
 * action to a Runnable, dismisses that dialog and posts follow-up work on a Handler.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;
import app.data.mapping.EventLogLoader;

public final class BasketClickListener implements View.OnClickListener {
    public final Object target;
    public final Object action;
    public final int mode;

    public BasketClickListener(Object target, Object action, int mode) {
        this.mode = mode;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            default:
                AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) target;
                Runnable action = (Runnable) this.action;
                alertDialogBuilder.dialogBuilder.dialog.dismiss();
                // The no-argument Handler binds to the looper of the thread running onClick, which
                // is the main thread for a view click. The com.appsflyer.internal.d_2 built from
                // the action and 5 therefore runs 500 ms after the dialog has been dismissed.
                new Handler().postDelayed(new com.appsflyer.internal.d_2(action, 5), 500);
                break;
            case 0:
                CommonBasketAdapter commonBasketAdapter = (CommonBasketAdapter) this.target;
                v9.o_2.n_2 cartEdge = (v9.o_2.n_2) this.action;
                RelativeLayout relativeLayout = commonBasketAdapter.progressBar;
                // A null progress bar counts as idle. A visible one means a load is under way, so
                // the click does nothing.
                if (relativeLayout == null || relativeLayout.getVisibility() != View.VISIBLE) {
                    // This one-element array becomes the productIdList extra. In the fetch branch
                    // it is handed to EventLogLoader still unfilled.
                    String[] strArr = new String[1];
                    String id = ((v9.o_2.s9) cartEdge.i()).w().getId().a;
                    // load the product first when it is not stored locally yet
                    if (RealmQueries.findProduct(Realm.getDefaultInstance(), id) == null) {
                        // The increment, decrement and remove listeners check this same progress
                        // bar, so showing it also blocks their clicks until it is hidden.
                        commonBasketAdapter.progressBar.setVisibility(View.VISIBLE);
                        ProductService.fetchProduct(new y9.e_2(id), new EventLogLoader(commonBasketAdapter, strArr, id));
                    } else {
                        strArr[0] = id;
                        // For example, id "abc" gives the extras productId "abc", productIdList
                        // ["abc"] and position 0.
                        Intent intent = new Intent(commonBasketAdapter.context, CommonFunctions.getActivityClass("productDetail", true));
                        intent.putExtra("productId", id);
                        intent.putExtra("productIdList", strArr);
                        intent.putExtra("position", 0);
                        commonBasketAdapter.context.startActivity(intent);
                    }
                }
        }
    }
}
