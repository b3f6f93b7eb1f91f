// Stand-in for Firebase datatransport's LogEventDropped under the tree's name events.DroppedEvent: Reason names the
// served LogEventDropped.Reason values that the tree records.
package events;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEvent {
    private DroppedEvent() {
    }

    public static final class Reason {
        public static final LogEventDropped.Reason MAX_RETRIES_REACHED = LogEventDropped.Reason.MAX_RETRIES_REACHED;
        public static final LogEventDropped.Reason MESSAGE_TOO_OLD = LogEventDropped.Reason.MESSAGE_TOO_OLD;

        private Reason() {
        }
    }
}
