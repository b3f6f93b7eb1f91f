package callbacks;

import com.belrito.base.activity.CommonForgotPasswordActivity;
import com.belrito.base.service.ResultCallback;

/** The customerRecover answer, handed to the forgotten-password screen on the UI thread. */
public final class PasswordRecoveryCallback implements ResultCallback {
    public final CommonForgotPasswordActivity activity;

    public PasswordRecoveryCallback(CommonForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, Object... results) {
        activity.runOnUiThread(() -> activity.showRecoveryResult(success, results));
    }
}
