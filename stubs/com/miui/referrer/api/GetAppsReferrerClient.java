// Stand-in for the Xiaomi app store's install-referrer client (com.miui.referrer:homereferrer, not served), which the
// served AppsFlyer SDK names: the app store is not on this device, so a connection answers FEATURE_NOT_SUPPORTED.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    public static final Companion Companion = new Companion();
    /** The answer of a connection to a device without the app store's referrer service. */
    public static final int FEATURE_NOT_SUPPORTED = 2;

    private GetAppsReferrerClient() {
    }

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    public boolean isReady() {
        return false;
    }

    public void endConnection() {
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected");
    }
}
