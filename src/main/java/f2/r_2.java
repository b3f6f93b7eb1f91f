package f2;

import app.listeners2.DialogDismissListener;

/**
 * A dialog button's action by kind, under the name that WebAppResultRunnable gives it: the first commit's
 * DialogDismissListener, whose kind 3 (the OK of the customizer's load error alert) closes the customizer.
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each run builds a fresh DialogDismissListener with the same target and kind, so no state
        // carries over between runs.
        new DialogDismissListener(target, kind).run();
    }
}
