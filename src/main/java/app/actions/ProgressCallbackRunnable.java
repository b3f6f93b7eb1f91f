/*
 * Holds a Graph request callback with a current and total progress pair, and passes that pair to
 * the callback when run executes.
 */
package app.actions;

import com.facebook.GraphRequest;

public final class ProgressCallbackRunnable implements Runnable {
    public final GraphRequest.Callback callback;
    public final long current;
    public final long total;

    @Override
    public final void run() {
        // run casts the callback to GraphRequest.OnProgressCallback; any other Callback throws
        // ClassCastException.
        GraphRequest.Callback progressCallback = this.callback;
        // Both values were fixed at construction, so progress reported elsewhere later doesn't
        // change what this runnable delivers.
        long currentProgress = this.current;
        long totalProgress = this.total;
        ((GraphRequest.OnProgressCallback) progressCallback).onProgress(currentProgress, totalProgress);
    }

    public ProgressCallbackRunnable(GraphRequest.Callback callback, long current, long total) {
        this.callback = callback;
        this.current = current;
        this.total = total;
    }
}
