package androidx.core.view;

import android.app.Activity;
import android.content.Context;

import com.belrito.base.util.CommonFunctions;

/**
 * Posted to the main thread once a service call made for a screen has answered (ServiceResponseCallback with a
 * Context; the app's merged lambdas under this obfuscated name). Kind 1: the store data changed, so the app
 * restarts from that screen.
 */
public final class k_2 implements Runnable {
    public final Context context;
    public final int kind;

    public k_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 acts, and only when the context is an Activity; any other context does
        // nothing, since restartApplication takes an Activity.
        if (kind == 1 && context instanceof Activity) {
            CommonFunctions.restartApplication((Activity) context);
        }
    }
}
