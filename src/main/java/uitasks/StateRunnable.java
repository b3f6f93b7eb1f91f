package uitasks;

import com.belrito.base.activity.CommonLoginActivity;

/** A screen's state change on the UI thread, picked by kind: 2 is a login screen's failed login. */
public final class StateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public StateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind is ignored. Kind 2 casts target, so another type throws
        // ClassCastException.
        if (kind == 2) {
            ((CommonLoginActivity) target).onLoginFailed(null);
        }
    }
}
