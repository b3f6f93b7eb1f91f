// Stand-in: another name of greenrobot EventBus in the tree (getInstance() = EventBus.getDefault()).
package bus;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster {
    private EventPoster() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
