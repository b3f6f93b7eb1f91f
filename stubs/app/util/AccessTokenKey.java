// The Facebook SDK's AccessTokenAppIdPair under this build's name (app.util.AccessTokenKey): the served
// com.facebook.appevents.AccessTokenAppIdPair is final, so this holds one and hands on to it; applicationId is its
// application id, as the tree reads it.
package app.util;

import com.facebook.appevents.AccessTokenAppIdPair;

public final class AccessTokenKey {
    public final AccessTokenAppIdPair pair;
    public final String applicationId;

    public AccessTokenKey(AccessTokenAppIdPair pair) {
        this.pair = pair;
        this.applicationId = pair.getApplicationId();
    }
}
