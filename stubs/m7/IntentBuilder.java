// Stand-in: zxing-android-embedded's IntentIntegrator under the tree's name m7.IntentBuilder (captureActivity,
// setOrientationLocked, initiateScan), the served library itself.
package m7;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

public class IntentBuilder extends IntentIntegrator {
    public IntentBuilder(Activity activity) {
        super(activity);
    }
}
