/*
 * Runs one of three deferred jobs chosen by kind: 0 passes a message to D on the listener's b
 * object, 1 adds a provider to a LazySet, and any other kind reports a sign-up error on a
 * CommonSignUpActivity.
 */
package app.task;

import android.view.View;

import com.belrito.base.activity.CommonSignUpActivity;
import com.belrito.base.util.AlertDialogBuilder;

import java.util.Objects;

import playback.PlaybackUtil;

public final class TaggedSignUpTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaggedSignUpTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched; every other value reaches the sign-up branch.
        switch (kind) {
            case 0: {
                com.google.android.exoplayer2.audio.a_2.a_3 rendererListener = (com.google.android.exoplayer2.audio.a_2.a_3) this.target;
                String message = (String) this.argument;
                com.google.android.exoplayer2.audio.a_2 audioRenderer = rendererListener.b;
                int eventGroup = PlaybackUtil.SDK_INT;
                audioRenderer.D(message);
                return;
            }
            case 1: {
                components.LazySet outerClass = (components.LazySet) this.target;
                inject.Provider newFuture = (inject.Provider) this.argument;
                // The lock on the set keeps the null check and the add together: while actualSet
                // is null the provider waits in providers, afterwards its get result is added to
                // actualSet directly.
                synchronized (outerClass) {
                    if (outerClass.actualSet == null) {
                        outerClass.providers.add(newFuture);
                    } else {
                        outerClass.actualSet.add(newFuture.get());
                    }
                }
                return;
            }
            default: {
                CommonSignUpActivity activity = (CommonSignUpActivity) this.target;
                Object[] snsErrMsg = (Object[]) this.argument;

                int i_status = CommonSignUpActivity.loginType;
                Objects.requireNonNull(activity);
                // The first array element is the message when the array is non-empty, otherwise
                // the generic error string is used; a null first element is replaced by the login
                // error text below.
                String messageBody = snsErrMsg != null && snsErrMsg.length > 0 ? (String) snsErrMsg[0] : activity.getString(resources.StringRes.ann_error_has_occured);

                // Progress is hidden and the sign-up button re-enabled before the alert appears.
                activity.progressLayout.setVisibility(View.GONE);
                activity.signUpButton.setEnabled(true);

                if (messageBody == null) {
                    messageBody = activity.getString(resources.StringRes.login_alert_message_error);
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                alertDialogBuilder.showMessage(messageBody, activity.getString(resources.StringRes.button_title_ok).toUpperCase(), null, false);
                return;
            }
        }
    }
}
