// The app's R8-merged runnable (R8 put it in the AndroidX widget package under this name): queued on the UI thread
// with kind 1 when a login fails, before the failed state (uitasks.StateRunnable 2) shows; it takes the login's
// progress away.
package androidx.core.widget;

import android.view.View;

import com.belrito.base.activity.CommonLoginActivity;

public final class b_2 implements Runnable {
    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The target is cast only for kind 1, so other kinds may carry a target of any type.
        if (kind == 1) ((CommonLoginActivity) target).progressLayout.setVisibility(View.GONE);
    }
}
