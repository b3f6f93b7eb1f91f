// Stand-in: another name of greenrobot EventBus in the tree: getInstance() is the default bus, publish posts to it.
package bus;

public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void publish(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
