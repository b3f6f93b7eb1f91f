package listeners;

/**
 * The OK button's action of a warning dialog, selected by kind (the app's merged lambdas under this name). Kind 3:
 * the shipping form's last-name warning (DialogActionRunnable); the dialog is closed by its builder before the
 * action runs and the form stays open for the fix, so there is nothing more to do. A Runnable target runs.
 */
public final class DialogOkListener implements Runnable {
    public final Object target;
    public final int kind;

    public DialogOkListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3 && target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
