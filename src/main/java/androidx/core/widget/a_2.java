// The app's R8-merged runnable (R8 put it in the AndroidX widget package under this name): the tree posts it, 500 ms
// after an alert is dismissed, as the alert's follow-up. It runs the follow-up it was given when that is a Runnable;
// the tree's one use hands it the dialog's AlertDialogBuilder, which holds no follow-up, so nothing more runs there.
package androidx.core.widget;

public final class a_2 implements Runnable {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A target that is not a Runnable, null included, does nothing; kind is not read.
        if (target instanceof Runnable) ((Runnable) target).run();
    }
}
