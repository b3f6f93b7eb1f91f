package com.belrito.base.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.CallbackAdapter;

/**
 * The apply button of the basket amount dialog: hides the keyboard, closes the dialog and sets the
 * basket line to the entered quantity. An empty field changes nothing.
 */
public class ApplyQuantityListener implements View.OnClickListener {
    public final AlertDialogBuilder builder;
    public final EditText quantityView;
    public final AlertDialog dialog;
    public final CallbackAdapter callback;

    public ApplyQuantityListener(AlertDialogBuilder builder, EditText quantityView, AlertDialog dialog, CallbackAdapter callback) {
        this.builder = builder;
        this.quantityView = quantityView;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before dismissing, while the field's window token still belongs
        // to a shown dialog.
        CancelQuantityListener.hideKeyboard(builder.context, quantityView);
        dialog.dismiss();
        String text = quantityView.getText().toString().trim();
        // Blank or whitespace-only input leaves the basket line as it was.
        if (!TextUtils.isEmpty(text)) {
            callback.updateBasketQuantity(Integer.parseInt(text));
        }
    }
}
