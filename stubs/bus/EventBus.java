// Stand-in: greenrobot EventBus's entry under the tree's name bus.EventBus: the default bus of the served
// org.greenrobot.eventbus library.
package bus;

public final class EventBus {
    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
