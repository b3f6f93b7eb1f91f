// Stand-in: zxing-android-embedded's IntentIntegrator under the tree's obfuscated name (field c: the capture
// activity, d: setOrientationLocked, a: initiateScan), over the served library.
package m7;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

public class a_2 extends IntentIntegrator {
    public Class<?> c;

    public a_2(Activity activity) {
        super(activity);
    }

    public void d(boolean locked) {
        setOrientationLocked(locked);
    }

    public void a() {
        if (c != null) setCaptureActivity(c);
        initiateScan();
    }
}
