// The app's R8-merged runnable (R8 put it in the AndroidX widget package under this name): queued on the UI thread
// with the shipping step (kind 4) as the continue button is tapped, before the step runs; it puts the keyboard away,
// as the login button's step does first.
package androidx.core.widget;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.belrito.base.util.CommonFunctions;

public final class c_2 implements Runnable {
    private final Object target;
    private final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A target that is not a Fragment, or a Fragment with no activity, skips hiding the
        // keyboard instead of failing.
        Activity activity = target instanceof Fragment ? ((Fragment) target).getActivity() : null;
        if (kind == 4 && activity != null) CommonFunctions.hideKeyboard(activity);
    }
}
