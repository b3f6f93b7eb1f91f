// Stand-in for the Facebook SDK's SessionEventsState (renamed app.util.EventBatch in this build): the app events of
// one access-token/app-id key waiting to be sent.
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch {
    public final List<Object> events = new ArrayList<>();
}
