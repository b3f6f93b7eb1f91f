// Stand-in for UXCam's obfuscated screenshot store (com.uxcam.internals.ga_2; UXCam is not served). Session
// recording is not rebuilt: the latest screen image is kept for this process.
package com.uxcam.internals;

import android.graphics.Bitmap;

public final class ga_2 {
    public static volatile Bitmap last;

    private ga_2() {
    }

    public static void a(Bitmap bitmap) {
        last = bitmap;
    }
}
