package com.belrito.base.activity;

/** Runs the action handed to it (posted after a dialog closes). */
public class RunnableRelay implements Runnable {
    public final Runnable action;

    public RunnableRelay(Runnable action, int kind) {
        this.action = action;
    }

    @Override
    public void run() {
        // A null action is allowed: running the relay then does nothing.
        if (action != null) action.run();
    }
}
