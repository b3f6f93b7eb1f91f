// Stand-in for greenrobot EventBus under the tree's obfuscated names (b = getDefault, f = post): hands on to the
// process-wide EventBus of the eventbus jar.
package yf;

import org.greenrobot.eventbus.EventBus;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 b() {
        return INSTANCE;
    }

    public void f(Object event) {
        EventBus.getDefault().post(event);
    }
}
