package app.rebuy.fetch;

/**
 * A step posted to a Handler with a delay; kind 3 runs the given Runnable (a dialog's action, started once the dialog
 * has closed).
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing; target is cast only for kind 3, so only then must it be a
        // Runnable.
        if (kind == 3) {
            ((Runnable) target).run();
        }
    }
}
