// The Facebook SDK's SessionEventsState under this build's name (app.util.EventBatch): the app events of one
// access-token/app-id key waiting to be sent, held as the served (final) com.facebook.appevents.SessionEventsState.
package app.util;

import com.facebook.appevents.SessionEventsState;

public final class EventBatch {
    public final SessionEventsState state;

    public EventBatch(SessionEventsState state) {
        this.state = state;
    }
}
