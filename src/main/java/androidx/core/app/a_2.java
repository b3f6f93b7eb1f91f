// The app's R8-merged runnable (named after the package R8 put it in, androidx.core.app.a_2): the retry button of the
// previewed store's connection error with the shop's website (PreviewErrorRunnable), which runs the retry it was given.
package androidx.core.app;

public final class a_2 implements Runnable {
    private final Runnable target;
    private final int kind;

    public a_2(Runnable target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind is not read; the given retry runs at once, on whatever thread runs this.
        target.run();
    }
}
