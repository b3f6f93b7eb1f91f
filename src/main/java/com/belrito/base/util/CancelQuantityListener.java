/*
 * Click handler that hides the soft keyboard for the quantity field and then dismisses the dialog,
 * in that order. Its hideKeyboard helper is shared with the apply button.
 */
package com.belrito.base.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/** The cancel button of the basket amount dialog: hides the keyboard and closes the dialog. */
public class CancelQuantityListener implements View.OnClickListener {
    public final AlertDialogBuilder builder;
    public final EditText quantityView;
    public final AlertDialog dialog;

    public CancelQuantityListener(AlertDialogBuilder builder, EditText quantityView, AlertDialog dialog) {
        this.builder = builder;
        this.quantityView = quantityView;
        this.dialog = dialog;
    }

    static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and in that case the keyboard is left alone.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // This runs before dismiss, while the field is still attached and has a window token to
        // hide the keyboard against.
        hideKeyboard(builder.context, quantityView);
        dialog.dismiss();
    }
}
