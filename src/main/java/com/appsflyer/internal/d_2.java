// The app's R8-merged runnable (named after the package R8 put it in): runs the action it wraps (mode 5: a delayed
// action after a dialog is dismissed).
package com.appsflyer.internal;

public final class d_2 implements Runnable {
    private final Runnable action;
    private final int mode;

    public d_2(Runnable action, int mode) {
        this.action = action;
        this.mode = mode;
    }

    @Override
    public void run() {
        // A null action makes run do nothing.
        if (action != null) action.run();
    }
}
