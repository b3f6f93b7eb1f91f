// Stand-in for UXCam's obfuscated map-screenshot helper (com.uxcam.internals.dq; UXCam is not served): aa_2 takes
// the snapshot a map view delivers.
package com.uxcam.internals;

import android.graphics.Bitmap;

public final class dq {
    private dq() {
    }

    public interface aa_2 {
        void a(Bitmap bitmap);
    }
}
