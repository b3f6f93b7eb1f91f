// Stand-in for the Facebook SDK's on-device model manager (ModelManager, renamed inference.InferenceManager in this
// build). Facebook's model service is not reached: initialize only records that the manager was started.
package inference;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InferenceManager {
    public static final InferenceManager INSTANCE = new InferenceManager();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private InferenceManager() {
    }

    public static void initialize() {
        initialized.set(true);
    }
}
