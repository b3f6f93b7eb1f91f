// Stand-in for UXCam's obfuscated session controller (com.uxcam.internals.hp; UXCam is not served). Session
// recording is not rebuilt: a() counts the requests to stop the current session; aa_2 is the activity callback.
package com.uxcam.internals;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicInteger;

public final class hp {
    public static final AtomicInteger stops = new AtomicInteger();

    private hp() {
    }

    public static void a() {
        stops.incrementAndGet();
    }

    public interface aa_2 {
        void a(Activity activity);
    }
}
