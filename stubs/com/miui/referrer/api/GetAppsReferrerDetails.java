// Stand-in for the Xiaomi app store's install-referrer details (not served; see GetAppsReferrerClient): none here.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    public String getInstallReferrer() {
        return null;
    }

    public String getInstallVersion() {
        return null;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return 0;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return 0;
    }
}
