package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed task (such as a place lookup); the screen keeps its state. */
public final class DefaultFailureListener implements OnFailureListener {
    /**
     * One shared, stateless instance. It only logs at warning level and changes nothing.
     */
    public static final DefaultFailureListener INSTANCE = new DefaultFailureListener();

    private DefaultFailureListener() {
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("DefaultFailureListener", "task failed", e);
    }
}
