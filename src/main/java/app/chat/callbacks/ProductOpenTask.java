/*
 * Closes a chat menu dialog, then either opens the product detail screen for one product id or,
 * when opening is not allowed, shows a "no product" message. All four values are fixed at
 * construction, so whoever builds the task decides which branch runs.
 */
package app.chat.callbacks;

import android.app.AlertDialog;
import android.content.Intent;

import com.belrito.base.activity.chat.ChatMenuHolder;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;

import java.util.Objects;

import res.StringRes;

public final class ProductOpenTask implements Runnable {
    public final ChatMenuHolder chatHolder;
    public final AlertDialog alertDialog;
    public final boolean openProduct;
    public final String productId;

    public ProductOpenTask(ChatMenuHolder chatHolder, AlertDialog alertDialog, boolean openProduct, String productId) {
        this.chatHolder = chatHolder;
        this.alertDialog = alertDialog;
        this.openProduct = openProduct;
        this.productId = productId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatMenuHolder holder = this.chatHolder;
        AlertDialog dialog = this.alertDialog;
        boolean shouldOpen = this.openProduct;
        String id = this.productId;
        Objects.requireNonNull(holder);
        // The dialog is dismissed on both branches, before anything else opens.
        dialog.dismiss();
        if (shouldOpen) {
            // The screen class is looked up by the "productDetail" key; the id is sent both alone
            // and as a one-element list, so "p1" gives productId "p1" and productIdList ["p1"].
            Class<?> detailClass = CommonFunctions.getActivityClass("productDetail", true);
            Intent intent = new Intent(holder.screenHolder.context, detailClass);
            intent.putExtra("productId", id);
            intent.putExtra("productIdList", new String[]{id});
            holder.screenHolder.chatScreen.startActivity(intent);
        } else {
            // This branch opens no screen; it only tells the user there is no product to show.
            new AlertDialogBuilder(holder.screenHolder.context).showMessage(holder.screenHolder.chatScreen.getString(StringRes.chat_application_alert_message_no_product), holder.screenHolder.chatScreen.getString(StringRes.button_title_ok), null, false);
        }
    }
}
