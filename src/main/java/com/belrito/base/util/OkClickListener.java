package com.belrito.base.util;

/** The OK button of a dialog: closes it, then runs the action. */
public class OkClickListener extends DialogClickListener {
    /**
     * Adds nothing to DialogClickListener; only the name marks the OK button.
     */
    public OkClickListener(AlertDialogBuilder builder, Runnable action) {
        super(builder, action);
    }
}
