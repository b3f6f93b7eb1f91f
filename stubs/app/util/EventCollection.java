// The Facebook SDK's AppEventCollection under this build's name (app.util.EventCollection): the served
// com.facebook.appevents.AppEventCollection is final, so this holds one (events) and hands on to it.
package app.util;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventCollection;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EventCollection {
    public final AppEventCollection events = new AppEventCollection();

    public Set<AccessTokenKey> keySet() {
        Set<AccessTokenKey> keys = new LinkedHashSet<>();
        for (AccessTokenAppIdPair pair : events.keySet()) {
            keys.add(new AccessTokenKey(pair));
        }
        return keys;
    }
}
