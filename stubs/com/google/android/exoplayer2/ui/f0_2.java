// Stand-in for an R8-merged click listener class of the ExoPlayer UI package (com.google.android.exoplayer2.ui.f0_2),
// not in the served ExoPlayer: the tree builds it with (AlertDialogBuilder, 4) for a dialog's cancel button, which
// dismisses the dialog.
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

    @Override
    public void onClick(View view) {
        ((AlertDialogBuilder) target).dialog.dismiss();
    }
}
