/*
 * Shared runnables keyed by kind: zero passes a new ListRefreshEvent to yf.c_2.b().f on each run,
 * while one does nothing.
 */
package app.fragment.callbacks;

import events.ListRefreshEvent;

public final class EventPostRunnable2 implements Runnable {
    public static final EventPostRunnable2 zero = new EventPostRunnable2(0);
    public static final EventPostRunnable2 one = new EventPostRunnable2(1);
    /**
     * Only 0 has an action, and any other value falls to the empty default.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                yf.c_2.b().f(new ListRefreshEvent());
                break;
            }
            default:
                break;
        }
    }

    public EventPostRunnable2(final int kind) {
        this.kind = kind;
    }
}
