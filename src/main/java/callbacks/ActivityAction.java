package callbacks;

import android.app.Activity;

/**
 * A dialog button's action on a screen, selected by kind (the app's merged lambdas under this name). Kind 1: the
 * forgotten-password screen's confirmation was read, so the screen closes.
 */
public final class ActivityAction implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind except 1 does nothing, so a new kind needs its own branch here.
        if (kind == 1) {
            activity.finish();
        }
    }
}
