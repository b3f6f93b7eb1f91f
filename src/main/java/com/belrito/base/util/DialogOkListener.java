package com.belrito.base.util;

/** The OK button of a dialog: closes it, then runs the action. */
public class DialogOkListener extends DialogClickListener {
    public DialogOkListener(AlertDialogBuilder builder, Runnable action) {
        // Behaves exactly like DialogClickListener: the dialog is dismissed first, then the action
        // runs.
        super(builder, action);
    }
}
