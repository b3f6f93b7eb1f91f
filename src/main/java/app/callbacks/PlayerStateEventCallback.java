/*
 * Reports a position discontinuity to one analytics listener, passing the stored int as the reason
 * along with the old and new position info.
 */
package app.callbacks;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import listeners.ListenerSet;

public final class PlayerStateEventCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;
    public final int state;

    public PlayerStateEventCallback(AnalyticsListener.EventTime time, int state, Player.PositionInfo oldPos, Player.PositionInfo newPos) {
        this.eventTime = time;
        this.state = state;
        this.oldPosition = oldPos;
        this.newPosition = newPos;
    }

    @Override // listeners.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime2 = this.eventTime;
        int state2 = this.state;
        Player.PositionInfo old = this.oldPosition;
        Player.PositionInfo newPos = this.newPosition;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Both overloads are called, the reason-only one first, so a listener that overrides
        // either form is notified; only the second receives the two positions.
        analyticsListener.onPositionDiscontinuity(eventTime2, state2);
        analyticsListener.onPositionDiscontinuity(eventTime2, old, newPos, state2);
    }
}
