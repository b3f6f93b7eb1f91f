/*
 * Shows the failure state of the message screen after an API call fails; both API callbacks post
 * it with runOnUiThread, so the view changes happen on the UI thread. It hides the loading view. A
 * 404 then goes to the shared not-found handler; any other status re-enables sending and shows a
 * warning whose retry button runs ActionRunnable mode 0.
 */
package app.chat.callbacks;

import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;

import res.StringRes;

public final class ApiErrorTask implements Runnable {
    public final MessageScreenActivity activity;
    public final int statusCode;

    public ApiErrorTask(MessageScreenActivity messageScreenActivity, int statusCode) {
        this.activity = messageScreenActivity;
        this.statusCode = statusCode;
    }

    @Override
    public final void run() {
        MessageScreenActivity messageScreenActivity = this.activity;
        int statusCode = this.statusCode;
        // 8 is View.GONE; the spinner is hidden on both branches.
        messageScreenActivity.loadingView.setVisibility(8);

        if (statusCode == 404) {
            CommonFunctions.handleNotFound(messageScreenActivity);
        } else {
            // Only the non-404 path re-enables the send button, so the user can send again after
            // the warning.
            messageScreenActivity.sendButton.setEnabled(true);
            new AlertDialogBuilder(messageScreenActivity).showWarning(messageScreenActivity.getString(StringRes.alert_title_warning).toUpperCase(), messageScreenActivity.getString(StringRes.ann_error_has_occured), messageScreenActivity.getString(StringRes.application_alert_button_title_try_again).toUpperCase(), new ActionRunnable(messageScreenActivity, 0), true);
        }
    }
}
