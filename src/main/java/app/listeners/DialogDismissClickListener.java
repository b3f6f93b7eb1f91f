/*
 * Closes the given dialog when the view is clicked. Only the dialog builder is kept, and its
 * dialog field must be set before the click.
 */
package app.listeners;

import android.view.View;

import com.belrito.base.adapter.ChatListAdapter;
import com.belrito.base.util.BelritoAlertDialogBuilder;

public class DialogDismissClickListener implements View.OnClickListener {
    public final BelritoAlertDialogBuilder dialogBuilder;

    public DialogDismissClickListener(ChatListAdapter adapter, BelritoAlertDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(View view) {
        dialogBuilder.dialog.dismiss();
    }
}
