// Stand-in: the tree's obfuscated name of greenrobot EventBus (org.greenrobot.eventbus.EventBus), over the real one:
// b() = getDefault(), f = post, j = register, l = unregister. Every call goes to EventBus.getDefault(), the bus with
// which the screens register their @Subscribe methods.
package yf;

import org.greenrobot.eventbus.EventBus;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 b() {
        return DEFAULT;
    }

    public void f(Object event) {
        EventBus.getDefault().post(event);
    }

    public void j(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void l(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
