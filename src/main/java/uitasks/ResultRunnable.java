package uitasks;

import com.belrito.base.activity.CommonLoginActivity;

/** A screen's answer on the UI thread, picked by kind: 3 ends a login screen's login with the answer's results. */
public final class ResultRunnable implements Runnable {
    public final Object target;
    public final Object[] results;
    public final int kind;

    public ResultRunnable(Object target, Object[] results, int kind) {
        this.target = target;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing. Kind 3 needs target to be a CommonLoginActivity, or the cast
        // throws.
        if (kind == 3) {
            ((CommonLoginActivity) target).onLoginCompleted();
        }
    }
}
