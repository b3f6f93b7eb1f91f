package com.google.android.exoplayer2.ui;

import android.view.View;

import com.belrito.base.util.AlertDialogBuilder;

/** The cancel button of the app's confirmation dialogs (kind 4: the call confirmation): closes the dialog. */
public final class y_2 implements View.OnClickListener {
    public final AlertDialogBuilder dialogBuilder;
    public final int kind;

    public y_2(AlertDialogBuilder dialogBuilder, int kind) {
        this.dialogBuilder = dialogBuilder;
        this.kind = kind;
    }

    /**
     * Every kind closes the dialog the same way. kind is kept but not read.
     */
    @Override
    public void onClick(View view) {
        dialogBuilder.dialog.dismiss();
    }
}
