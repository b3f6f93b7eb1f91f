// Stand-in for an obfuscated SDK class of this build (app.listeners2.r0_2; no served jar holds the name): the
// listeners told when pending work is flushed (c), with the flag that a flush is under way (f).
package app.listeners2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class r0_2 {
    public static final r0_2 a = new r0_2();
    public static final List<e_2> c = new CopyOnWriteArrayList<>();
    public static final AtomicBoolean f = new AtomicBoolean(false);

    private r0_2() {
    }

    public interface e_2 {
        void a(boolean flushed);
    }
}
