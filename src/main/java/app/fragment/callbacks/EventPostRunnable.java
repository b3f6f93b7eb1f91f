/*
 * Stateless task, shared through INSTANCE, that passes a new ProfileRefreshEvent to yf.c_2.b().f
 * each time it runs.
 */
package app.fragment.callbacks;

import events.ProfileRefreshEvent;

public final class EventPostRunnable implements Runnable {

    public static final EventPostRunnable INSTANCE = new EventPostRunnable();

    @Override
    public final void run() {
        yf.c_2.b().f(new ProfileRefreshEvent());
    }
}
