package com.belrito.base.util;

/** The button of the review-sent dialog: closes it, then runs the follow-up. */
public class ReviewDialogClickListener extends DialogClickListener {
    /**
     * Adds nothing to DialogClickListener; only the name differs.
     */
    public ReviewDialogClickListener(AlertDialogBuilder builder, Runnable action) {
        super(builder, action);
    }
}
