/*
 * Puts the first response value into the shipping fragment's selection text on the UI thread, then
 * closes the dialog that was waiting for it.
 */
package app.fragment.callbacks;

import androidx.appcompat.app.AlertDialog;

public final class DialogTextRunnable implements Runnable {
    public final ShippingDialogCallback owner;
    public final Object[] args;
    public final AlertDialog dialog;

    public DialogTextRunnable(final ShippingDialogCallback owner,
                                final Object[] args,
                                final AlertDialog dialog) {
        this.owner = owner;
        this.args = args;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // args[0] must be a String; a null or empty args throws before the dialog is dismissed.
        owner.fragment.selectionText.setText((String) args[0]);
        dialog.dismiss();
    }
}
