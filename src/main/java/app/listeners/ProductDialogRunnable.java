/*
 * Runnable that always dismisses a dialog and, when openProduct is set, opens the product detail
 * screen for the product at the holder's current adapter position.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;

import com.belrito.base.adapter.RecommendedProductsAdapter;
import com.belrito.base.util.CommonFunctions;

public final class ProductDialogRunnable implements Runnable {
    public final boolean openProduct;

    public final RecommendedProductsAdapter.RecommendedProductHolder holder;

    public final AlertDialog dialog;

    public ProductDialogRunnable(final RecommendedProductsAdapter.RecommendedProductHolder holder, final AlertDialog dialog, final boolean openProduct) {
        this.holder = holder;
        this.dialog = dialog;
        this.openProduct = openProduct;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        if (this.openProduct) {
            final Intent intent = new Intent(this.holder.adapter.context, CommonFunctions.getActivityClass("productDetail", true));
            // Only this one product's id is sent, with no productId or position extras.
            // getAdapterPosition is read when the runnable runs, so it must still give a valid
            // index into products.
            intent.putExtra("productIdList", new String[] { this.holder.adapter.products.get(this.holder.getAdapterPosition()).getSafeId() });
            this.holder.adapter.context.startActivity(intent);
        }
    }
}
