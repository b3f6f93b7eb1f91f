package app.actions;

import com.facebook.GraphRequest;

/**
 * Carries one progress report, current of total, so it can be delivered to the callback later when
 * run.
 */
public final class ProgressCallbackRunnable implements Runnable {
    public final GraphRequest.b_2 callback;
    public final long current;
    public final long total;

    @Override
    public final void run() {
        // run casts the callback to GraphRequest.f_2; any other b_2 throws ClassCastException.
        GraphRequest.b_2 progressCallback = this.callback;
        long currentProgress = this.current;
        long totalProgress = this.total;
        ((GraphRequest.f_2) progressCallback).a(currentProgress, totalProgress);
    }

    public ProgressCallbackRunnable(GraphRequest.b_2 callback, long current, long total) {
        this.callback = callback;
        this.current = current;
        this.total = total;
    }
}
