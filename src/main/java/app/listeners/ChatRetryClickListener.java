/*
 * Retries sending a chat message from a dialog button. The dialog is dismissed first, and 500 ms
 * later the adapter resends the stored entry at the stored position, on a Handler tied to the
 * clicking thread's looper.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.belrito.base.adapter.ChatListAdapter;
import com.belrito.base.model.DatedEntry;
import com.belrito.base.util.BelritoAlertDialogBuilder;

public class ChatRetryClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final BelritoAlertDialogBuilder dialogBuilder;
    public final DatedEntry item;
    public final int position;

    public ChatRetryClickListener(ChatListAdapter adapter, BelritoAlertDialogBuilder dialogBuilder, DatedEntry item, int position) {
        this.adapter = adapter;
        this.dialogBuilder = dialogBuilder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialogBuilder.dialog.dismiss();
        // The delay puts the resend after the dismissal. NotificationRunnable in mode 0 makes the
        // same resendMessage call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.resendMessage(item, position);
            }
        }, 500);
    }
}
