/*
 * Dismisses a dialog and, when openProduct is set, opens the activity resolved under
 * "productDetail" for the given product.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.content.Intent;

import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import io.realm.Realm;

public final class ProductOpenTask implements Runnable {
    public final BelritoBaseActivity activity;
    public final AlertDialog dialog;
    public final boolean openProduct;
    public final String productId;

    public ProductOpenTask(BelritoBaseActivity activity, AlertDialog dialog, boolean openProduct, String productId) {
        this.activity = activity;
        this.dialog = dialog;
        this.openProduct = openProduct;
        this.productId = productId;
    }

    @Override
    public final void run() {
        BelritoBaseActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        boolean openProduct = this.openProduct;
        String productId = this.productId;
        // The dialog is dismissed whichever way openProduct is set.
        dialog.dismiss();
        if (openProduct) {
            // The id comes from the product found in the default Realm rather than from productId
            // as passed, and it is sent both alone and as a one-element productIdList, e.g. {"p1"}
            // for id "p1".
            String id = RealmQueries.findProduct(Realm.getDefaultInstance(), productId).getProductId();
            String[] ids = {id};
            Class productDetail = CommonFunctions.resolveActivityClass("productDetail", true);
            Intent intent = new Intent(activity.getActivity(), productDetail);
            intent.putExtra("productId", id);
            intent.putExtra("productIdList", ids);
            activity.startActivity(intent);
        }
    }
}
