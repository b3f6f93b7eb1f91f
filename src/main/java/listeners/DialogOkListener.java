package listeners;

/**
 * The OK button's action of a warning dialog, selected by kind (the app's merged lambdas under this name). Kind 3:
 * the shipping form's last-name warning (DialogActionRunnable); the dialog is closed by its builder before the
 * action runs and the form stays open for the fix, so there is nothing more to do. Kind 4: the Smile widget said it
 * is ready, the loyalty page's progress cover goes. A Runnable target runs.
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
        if (kind == 4) {
            android.view.View page = ((androidx.fragment.app.Fragment) target).getView();
            if (page != null) page.findViewById(com.belrito.R.id.progressLy).setVisibility(android.view.View.GONE);
            return;
        }
        if (kind != 3 && target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
