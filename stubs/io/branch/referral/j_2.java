// Stand-in for the Branch SDK's PrefHelper under the shrunk build's name (io.branch.referral.j_2): d is its
// debug log (Debug), written to the Android log under Branch's tag.
package io.branch.referral;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void d(String message) {
        Log.d("BranchSDK", message);
    }
}
