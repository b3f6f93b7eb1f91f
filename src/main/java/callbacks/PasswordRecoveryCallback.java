/*
 * Passes the recovery answer, with its success flag and results unchanged, to the
 * forgotten-password screen.
 */
package callbacks;

import app.data.mapping.UiCallbackAdapter;

import com.belrito.base.activity.CommonForgotPasswordActivity;
import com.belrito.base.service.ResultCallback;

/** The customerRecover answer: the forgotten-password screen's UiCallbackAdapter shows it (ResultDialogRunnable 1). */
public final class PasswordRecoveryCallback implements ResultCallback {
    public final CommonForgotPasswordActivity activity;

    public PasswordRecoveryCallback(CommonForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, Object... results) {
        // A fresh adapter is built for each answer rather than kept in a field.
        new UiCallbackAdapter(activity).onResult(success, results);
    }
}
