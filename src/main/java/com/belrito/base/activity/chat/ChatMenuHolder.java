package com.belrito.base.activity.chat;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import com.belrito.base.model.ChatItemModel;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.BooleanCallback;

import app.chat.callbacks.ProductOpenTask;

/**
 * The tap on a product message: a progress dialog while the product is fetched from the shop, then its page
 * (ProductOpenTask), or a "no product" alert when the shop no longer has it.
 */
public class ChatMenuHolder implements View.OnClickListener {
    public final ChatScreen.ChatScreenHolder screenHolder;
    public final ChatItemModel item;

    public ChatMenuHolder(ChatScreen.ChatScreenHolder screenHolder, ChatItemModel item) {
        this.screenHolder = screenHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The dialog can't be dismissed by the user. It is handed, with the fetch's result, to
        // ProductOpenTask.
        AlertDialog dialog = new AlertDialog.Builder(screenHolder.context).setView(new ProgressBar(screenHolder.context)).setCancelable(false).create();
        dialog.show();
        String productId = item.productId;
        ProductService.fetchProduct(productId, new BooleanCallback() {
            @Override
            public void onResult(boolean success) {
                // The fetch may answer off the screen's thread, so opening the product is posted
                // to that thread.
                screenHolder.chatScreen.runOnUiThread(new ProductOpenTask(ChatMenuHolder.this, dialog, success, productId));
            }
        });
    }
}
