// Stand-in for UXCam's obfuscated screenshot callback (com.uxcam.internals.ej; UXCam is not served): told of each
// screen image taken.
package com.uxcam.internals;

import android.graphics.Bitmap;

public interface ej {
    void a(Bitmap bitmap);
}
