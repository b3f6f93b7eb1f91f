package callbacks;

import com.belrito.theme8.activity.Theme8MainActivity;

import app.callbacks.SwitchRunnable;

/**
 * Runs once the drawer shell's menus are loaded, under the name Theme8MainActivity gives it: the first commit's
 * app.callbacks.SwitchRunnable, whose kind 4 lists the menus in the drawer and chooses its first row.
 */
public final class MenuLoadCallback implements Runnable {
    public final Theme8MainActivity activity;
    public final int kind;

    public MenuLoadCallback(Theme8MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A new SwitchRunnable is made on each run and gets kind unchanged. The drawer behaviour
        // therefore lives entirely in SwitchRunnable.
        new SwitchRunnable(activity, kind).run();
    }
}
