// Stand-in for the Branch SDK's Branch class under the shrunk build's name (io.branch.referral.e_2; Branch is an
// attribution service, not rebuilt here): its session builder c_2 (InitSessionBuilder). No Branch server is
// reached, so a session started with the launch data is ready at once, with no referring link.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONObject;

public final class e_2 {
    private e_2() {
    }

    /** BranchReferralInitListener: told when the session is ready, with the referring link's parameters. */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams);
    }

    /** InitSessionBuilder: a the listener, c the launch data; a() starts the session (init). */
    public static final class c_2 {
        public final Activity activity;
        public BranchReferralInitListener a;
        public Uri c;

        public c_2(Activity activity, Object unused) {
            this.activity = activity;
        }

        public void a() {
            if (a != null) {
                a.onInitFinished(new JSONObject());
            }
        }
    }
}
