// Stand-in for the Facebook SDK's AccessTokenAppIdPair (renamed app.util.AccessTokenKey in this build): the key
// app events are grouped under.
package app.util;

import java.util.Objects;

public final class AccessTokenKey {
    public final String accessTokenString;
    public final String applicationId;

    public AccessTokenKey(String accessTokenString, String applicationId) {
        this.accessTokenString = accessTokenString;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccessTokenKey)) {
            return false;
        }
        AccessTokenKey k = (AccessTokenKey) o;
        return Objects.equals(accessTokenString, k.accessTokenString) && Objects.equals(applicationId, k.applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(accessTokenString) ^ Objects.hashCode(applicationId);
    }
}
