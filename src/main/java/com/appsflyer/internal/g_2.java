// The app's R8 outline helper (named after the package R8 put it in): starts a screen.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public final class g_2 {
    private g_2() {
    }

    public static void a(Context context, Intent intent) {
        // From a context that is not an activity, the intent needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }
}
