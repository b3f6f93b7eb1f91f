/*
 * Shows a connection error dialog on the message screen. The dialog's action is
 * MultiActionRunnable2 built with the screen and mode 2; the true flag and the null argument go
 * straight to showConnectionError.
 */
package app.chat.callbacks;

import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.activity.MultiActionRunnable2;
import com.belrito.base.util.AlertDialogBuilder;

import java.util.Objects;

public final class ShowRetryDialogTask implements Runnable {
    public final MessageScreenActivity activity;

    public ShowRetryDialogTask(MessageScreenActivity messageScreenActivity) {
        this.activity = messageScreenActivity;
    }

    @Override
    public final void run() {
        MessageScreenActivity screen = this.activity;
        Objects.requireNonNull(screen);
        new AlertDialogBuilder(screen).showConnectionError(new MultiActionRunnable2(screen, 2), true, null);
    }
}
