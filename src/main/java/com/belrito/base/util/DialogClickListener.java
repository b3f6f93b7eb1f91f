package com.belrito.base.util;

import android.view.View;

/** A dialog button: closes the builder's dialog, then runs the action (when not null). */
public class DialogClickListener implements View.OnClickListener {
    public final AlertDialogBuilder builder;
    public final Runnable action;

    public DialogClickListener(AlertDialogBuilder builder, Runnable action) {
        this.builder = builder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The builder may have no dialog showing; then only the action runs.
        if (builder.current() != null) {
            builder.current().dismiss();
        }
        // A null action makes the button just close the dialog.
        if (action != null) {
            action.run();
        }
    }
}
