package com.belrito.base.util;

/** The confirm button of a dialog: closes it, then runs the confirmed action. */
public class ConfirmButtonClickListener extends DialogClickListener {
    /**
     * Behaves exactly like DialogClickListener: the dialog is dismissed first, then the action
     * runs.
     */
    public ConfirmButtonClickListener(AlertDialogBuilder builder, Runnable action) {
        super(builder, action);
    }
}
