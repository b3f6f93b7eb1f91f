// The app's R8-merged click listener (R8 put it in the ExoPlayer UI package under this name): built with
// (AlertDialogBuilder, 4) for a dialog's cancel button, which dismisses the dialog.
package com.google.android.exoplayer2.ui;

import android.view.View;

import com.belrito.base.util.AlertDialogBuilder;

public final class f0_2 implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public f0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be an AlertDialogBuilder for every kind. kind is stored but not read here.
     */
    @Override
    public void onClick(View view) {
        ((AlertDialogBuilder) target).dialog.dismiss();
    }
}
