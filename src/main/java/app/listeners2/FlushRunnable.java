/*
 * Calls a(true) on each entry of r0_2.c unless k2.a_2.b reports r0_2, always clears r0_2.f
 * afterwards, and passes any throwable to k2.a_2.a instead of rethrowing it.
 */
package app.listeners2;

import app.listeners2.r0_2;

import java.util.Iterator;

public final class FlushRunnable implements Runnable {
    public static final FlushRunnable INSTANCE = new FlushRunnable();

    public final void run() {
        r0_2 instance = r0_2.a;
        if (!k2.a_2.b(r0_2.class)) {
            try {
                try {
                    Iterator<r0_2.e_2> it = r0_2.c.iterator();
                    while (it.hasNext()) {
                        it.next().a(true);
                    }
                } finally {
                    // Cleared even when an entry throws partway through the loop.
                    r0_2.f.set(false);
                }
            } catch (Throwable throwable) {
                k2.a_2.a(throwable, r0_2.class);
            }
        }
    }
}
