// Stand-in for UXCam's obfuscated screen tracker (com.uxcam.internals.ht; UXCam is not served). Session recording
// is not rebuilt: a remembers the name of the activity last shown.
package com.uxcam.internals;

import android.app.Activity;

public final class ht {
    public static volatile String currentScreen;

    private ht() {
    }

    public static void a(Activity activity) {
        currentScreen = activity == null ? null : activity.getClass().getSimpleName();
    }
}
