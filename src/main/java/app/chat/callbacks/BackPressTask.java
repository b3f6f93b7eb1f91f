/*
 * Triggers the message screen's back navigation; MessageSentTask attaches it to the OK button of
 * the account-deletion alert.
 */
package app.chat.callbacks;

import com.belrito.base.activity.chat.MessageScreenActivity;

public final class BackPressTask implements Runnable {
    public final MessageScreenActivity activity;

    public BackPressTask(MessageScreenActivity messageScreenActivity) {
        this.activity = messageScreenActivity;
    }

    @Override
    public final void run() {
        MessageScreenActivity screen = this.activity;
        screen.onBackPressed();
    }
}
